package li.yapp.sdk.features.ecconnect.domain.usecase

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository
import li.yapp.sdk.features.ecconnect.domain.entity.YLEcConnectProduct

class YLEcConnectListUseCase(
    private val ylEcConnectRepository: YLEcConnectRepository,
) {
    /** The products of the shop at [url]; those whose name holds [freeWord] when one is given. */
    suspend fun getProducts(url: String, freeWord: String?): List<YLEcConnectProduct> =
        ylEcConnectRepository.getProducts(url).filter { freeWord == null || it.name.contains(freeWord) }
}
