/*
 * Maps a popup id to its layout path, relative to the server, and checks that the popup exists by
 * fetching that layout.
 */
package li.yapp.sdk.features.freelayout.domain.usecase

import li.yapp.sdk.features.freelayout.YLBioRepository

class FreeLayoutPopupUseCase(
    private val ylBioRepository: YLBioRepository,
) {
    /** Where the layout of the popup [popupId] is, relative to the app's server. */
    fun popupUrl(popupId: String): String = "freelayout/popup/$popupId.json"

    /** Whether the server has the popup [popupId]. */
    suspend fun hasPopup(popupId: String): Boolean =
        runCatching { ylBioRepository.requestLayout(popupUrl(popupId)) }.isSuccess
}
