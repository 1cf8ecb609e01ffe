package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application

class BottomSheetShopParamsMapper(
    private val application: Application,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
)
