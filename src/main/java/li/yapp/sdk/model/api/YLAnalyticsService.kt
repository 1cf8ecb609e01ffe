package li.yapp.sdk.model.api

/**
 * The analytics server's API (Retrofit).
 */
interface YLAnalyticsService
