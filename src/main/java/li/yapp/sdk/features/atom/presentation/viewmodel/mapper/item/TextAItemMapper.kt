package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

class TextAItemMapper
