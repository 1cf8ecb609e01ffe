package li.yapp.sdk.features.atom.domain.entity.page

class BasicPage
