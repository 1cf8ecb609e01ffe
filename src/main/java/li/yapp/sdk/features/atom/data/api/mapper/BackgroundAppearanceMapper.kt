package li.yapp.sdk.features.atom.data.api.mapper

class BackgroundAppearanceMapper
