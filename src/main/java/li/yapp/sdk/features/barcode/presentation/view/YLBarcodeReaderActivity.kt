/*
 * Hosts the Compose barcode reader as a standalone activity and turns what it reads into an
 * activity result. The wanted formats come in through the intent built by createIntent. The camera
 * permission is asked on a fresh start only, and its answer is passed to YLBarcodeReaderViewModel,
 * which the screen shares.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreen
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel

/**
 * The barcode reader: asks for the camera, then reads the first barcode of the wanted formats
 * inside the capture frame and returns it (INTENT_RESULT_BARCODE) to the screen that opened it.
 * Closing it returns nothing; without the camera it says so.
 */
@AndroidEntryPoint
class YLBarcodeReaderActivity : Hilt_YLBarcodeReaderActivity() {

    private val viewModel: YLBarcodeReaderViewModel by viewModels()

    /**
     * Registered as a field initializer, since registration has to happen before the activity is
     * started. A refusal shows a dialog that cannot be cancelled, so its OK button, which finishes
     * the activity, is the only way out.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.setCameraPermission(granted)
        if (!granted) {
            AlertDialog.Builder(this)
                .setMessage(R.string.barcode_reader_permission_denied)
                .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
                .setCancelable(false)
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0, which asks for any format.
        val barcodeTypes = intent.getIntExtra(EXTRA_BARCODE_TYPES, 0)
        setContent {
            BarcodeReaderScreen(barcodeTypes, false, {}, ::finishWith, viewModel)
        }
        // Only on a fresh start: after recreation the ViewModel, which outlives it, still holds
        // the earlier answer, so the request is not repeated.
        if (savedInstanceState == null) cameraPermission.launch(Manifest.permission.CAMERA)
    }

    private fun finishWith(barcode: String) {
        // A read arriving after the first finish is dropped, so the result is set only once.
        if (isFinishing) return
        // The empty string means closing without a read: it gives RESULT_CANCELED with no data,
        // and any other code gives RESULT_OK with the code under INTENT_RESULT_BARCODE.
        if (barcode.isEmpty()) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK, Intent().putExtra(INTENT_RESULT_BARCODE, barcode))
        }
        finish()
    }

    companion object {
        const val INTENT_RESULT_BARCODE = "INTENT_RESULT_BARCODE"
        private const val EXTRA_BARCODE_TYPES = "barcode_types"

        /** Reads a barcode of barcodeTypes (ML Kit's format bits; 0 for any format). */
        @JvmStatic
        fun createIntent(context: Context, barcodeTypes: Int): Intent =
            Intent(context, YLBarcodeReaderActivity::class.java).putExtra(EXTRA_BARCODE_TYPES, barcodeTypes)
    }
}
