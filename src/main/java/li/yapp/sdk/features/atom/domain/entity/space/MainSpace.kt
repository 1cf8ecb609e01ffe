package li.yapp.sdk.features.atom.domain.entity.space

class MainSpace
