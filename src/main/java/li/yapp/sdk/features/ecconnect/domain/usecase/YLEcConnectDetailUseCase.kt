/*
 * Holds YLEcConnectRepository privately and declares no members of its own.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository

class YLEcConnectDetailUseCase(
    private val ylEcConnectRepository: YLEcConnectRepository,
)
