package li.yapp.sdk.model.api

/**
 * The app's server API (Retrofit).
 */
interface YLService
