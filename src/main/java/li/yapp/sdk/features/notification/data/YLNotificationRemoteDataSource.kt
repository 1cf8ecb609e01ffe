/*
 * Takes a YLService as its only constructor dependency and keeps it private.
 */
package li.yapp.sdk.features.notification.data

import li.yapp.sdk.model.api.YLService

class YLNotificationRemoteDataSource(
    private val ylService: YLService,
)
