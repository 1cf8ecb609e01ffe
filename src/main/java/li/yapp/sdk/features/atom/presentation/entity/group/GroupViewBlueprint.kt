package li.yapp.sdk.features.atom.presentation.entity.group

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/** A group of the space. */
interface GroupViewBlueprint : ViewBlueprint
