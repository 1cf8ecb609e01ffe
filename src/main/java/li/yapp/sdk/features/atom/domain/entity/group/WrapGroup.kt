package li.yapp.sdk.features.atom.domain.entity.group

class WrapGroup
