package li.yapp.sdk.features.animationlayout.data

import li.yapp.sdk.model.api.YLService

class AnimationLayoutRepository(
    private val ylService: YLService,
)
