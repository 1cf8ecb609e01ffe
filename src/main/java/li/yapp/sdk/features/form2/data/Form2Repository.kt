package li.yapp.sdk.features.form2.data

import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
import li.yapp.sdk.model.api.YLService

class Form2Repository(
    private val ylService: YLService,
    private val fromLayoutInfoMapper: FromLayoutInfoMapper,
)
