package li.yapp.sdk.features.ecconnect.presentation.util

/** The EC shop's image loader; the shop's screens get it through Dagger (EcConnectImageLoader_Factory). */
class EcConnectImageLoader
