package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application

class AddressParamsMapper(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
)
