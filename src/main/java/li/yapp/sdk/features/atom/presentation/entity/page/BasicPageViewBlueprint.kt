package li.yapp.sdk.features.atom.presentation.entity.page

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint

/** A page: its title and its main space. */
class BasicPageViewBlueprint(
    val title: String,
    val mainSpace: MainSpaceViewBlueprint,
) : ViewBlueprint
