package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application

class InputDateComponentValidator(
    private val application: Application,
)
