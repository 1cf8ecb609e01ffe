package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.group.Group

/** The scrolling area of a page: its groups in order over a background. */
class MainSpace(
    val background: Background,
    val groups: List<Group>,
)
