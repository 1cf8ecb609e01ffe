/*
 * Holds a RuntimeChecker, YLService, YLFirebase and ActivationManager. It declares RuntimeChecker
 * as an empty interface for callers to implement and pass in.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.support.YLFirebase

class FirebaseCloudMessagingUseCase(
    private val runtimeChecker: RuntimeChecker,
    private val service: YLService,
    private val ylFirebase: YLFirebase,
    private val activationManager: ActivationManager,
) {
    /** What the use case checks about the device it runs on. */
    interface RuntimeChecker
}
