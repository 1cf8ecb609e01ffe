package li.yapp.sdk.features.atom.domain.entity.item

class UnknownItem
