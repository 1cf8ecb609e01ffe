package li.yapp.sdk.event

/** A favourite was saved (added or removed) on the server. */
class YLFavoriteSaveDoneEvent
