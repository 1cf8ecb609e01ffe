/*
 * Builds on a YLNotificationRepository, its only constructor dependency, kept private.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.YLNotificationRepository

class YLNotificationUseCase(
    private val ylNotificationRepository: YLNotificationRepository,
)
