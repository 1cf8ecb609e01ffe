package li.yapp.sdk.features.atom.presentation.entity.space

import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint

/** The scrolling space: its groups over its background. */
class MainSpaceViewBlueprint(
    val background: Background,
    val groups: List<GroupViewBlueprint>,
) : ViewBlueprint
