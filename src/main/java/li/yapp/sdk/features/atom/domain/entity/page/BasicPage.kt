package li.yapp.sdk.features.atom.domain.entity.page

import li.yapp.sdk.features.atom.domain.entity.space.MainSpace

/** A page of an atom layout: its title and its main space. */
class BasicPage(
    val title: String,
    val mainSpace: MainSpace,
)
