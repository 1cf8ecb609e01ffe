package li.yapp.sdk.features.shop.data.api.mapper

class CheckinMapper
