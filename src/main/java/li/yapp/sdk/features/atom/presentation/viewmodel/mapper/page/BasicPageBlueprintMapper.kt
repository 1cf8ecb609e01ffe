/*
 * Builds a page blueprint from the page's title and its main space. The main space is mapped
 * through the class-keyed mapper map rather than by a directly held mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page

import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.mapEntity

import javax.inject.Provider

class BasicPageBlueprintMapper(
    private val mappers: Map<Class<*>, Provider<*>>,
) : ViewBlueprintMapper<BasicPage, BasicPageViewBlueprint> {

    /**
     * checkNotNull throws IllegalStateException when mapEntity gives null for the main space. A
     * page whose space cannot be mapped therefore fails as a whole instead of appearing without
     * content.
     */
    override fun map(entity: BasicPage): BasicPageViewBlueprint = BasicPageViewBlueprint(
        title = entity.title,
        mainSpace = checkNotNull(mappers.mapEntity<MainSpaceViewBlueprint>(entity.mainSpace)),
    )
}
