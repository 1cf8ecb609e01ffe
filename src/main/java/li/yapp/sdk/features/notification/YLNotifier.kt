/*
 * Holds the notification use case, the Firebase Cloud Messaging use case and an Android Context,
 * all supplied through the constructor and kept private.
 */
package li.yapp.sdk.features.notification

import android.content.Context
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase

class YLNotifier(
    private val ylNotificationUseCase: YLNotificationUseCase,
    private val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
    private val context: Context,
)
