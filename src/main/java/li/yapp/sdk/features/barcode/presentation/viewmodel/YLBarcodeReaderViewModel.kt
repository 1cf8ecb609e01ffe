package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel

class YLBarcodeReaderViewModel(
    private val application: Application,
) : ViewModel()
