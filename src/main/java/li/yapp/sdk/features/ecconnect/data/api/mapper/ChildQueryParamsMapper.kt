package li.yapp.sdk.features.ecconnect.data.api.mapper

class ChildQueryParamsMapper
