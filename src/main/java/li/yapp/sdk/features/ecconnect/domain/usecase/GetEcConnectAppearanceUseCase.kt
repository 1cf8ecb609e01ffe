/*
 * Holds YLEcConnectRepository as a private property and declares no members.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository

class GetEcConnectAppearanceUseCase(
    private val ylEcConnectRepository: YLEcConnectRepository,
)
