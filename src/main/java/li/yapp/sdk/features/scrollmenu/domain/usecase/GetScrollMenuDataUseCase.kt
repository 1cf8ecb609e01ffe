/*
 * Loads the scroll menu when invoked like a function with the menu's URL, passing straight through
 * to the repository.
 */
package li.yapp.sdk.features.scrollmenu.domain.usecase

import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

class GetScrollMenuDataUseCase(
    private val scrollMenuDataRepository: ScrollMenuDataRepository,
) {
    suspend operator fun invoke(url: String): ScrollMenuData = scrollMenuDataRepository.getScrollMenuData(url)
}
