package li.yapp.sdk.features.atom.domain.entity.block

class TitleBlock
