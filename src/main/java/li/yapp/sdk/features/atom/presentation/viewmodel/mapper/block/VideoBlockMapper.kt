package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

class VideoBlockMapper
