package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application

class InputSelectComponentValidator(
    private val application: Application,
)
