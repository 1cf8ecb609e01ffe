/*
 * Embeds the Compose barcode reader in a FrameLayout that also hosts the history fragment as a
 * child, and sends each read to YLBarcodeReaderHistoryViewModel. The history fragment takes that
 * same ViewModel from this parent, so codes added or loaded here show up there. The camera
 * permission is asked on a fresh create only; a refusal shows a dialog and leaves the screen open.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.Manifest
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreen
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel

/**
 * The barcode reader as a screen of the app: asks for the camera, then keeps each code read
 * inside the capture frame in the scan history and shows the history with it. The history footer
 * opens the history too; the close button leaves the screen.
 */
class YLBarcodeReaderFragment : Hilt_YLBarcodeReaderFragment() {

    private val viewModel: YLBarcodeReaderViewModel by viewModels()
    private val historyViewModel: YLBarcodeReaderHistoryViewModel by viewModels()

    /**
     * Unlike the activity, OK only dismisses the dialog; the fragment stays on screen.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.setCameraPermission(granted)
        if (!granted) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.barcode_reader_permission_denied)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) cameraPermission.launch(Manifest.permission.CAMERA)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // The history fragment is added into this container, on top of the reader view.
            id = R.id.barcode_reader_container
            addView(ComposeView(context).apply {
                setContent {
                    // 0 sets no format filter, so codes of any format are read.
                    BarcodeReaderScreen(0, true, ::showHistory, ::onRead, viewModel)
                }
            })
        }

    private fun showHistory() {
        // Loads the kept codes before the history fragment opens, so it shows them.
        historyViewModel.loadHistories()
        openHistory()
    }

    /** A code read (empty when the reader is closed); codes read while the history shows are left. */
    private fun onRead(barcode: String) {
        // While the history is open its back stack entry exists, so further reads are ignored and
        // one code cannot stack several history screens.
        if (childFragmentManager.backStackEntryCount > 0) return
        if (barcode.isEmpty()) {
            // Closing goes through the back dispatcher, so the host handles leaving the same way
            // as a back press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }
        // The code is added to the shared history ViewModel before the history opens over the
        // reader.
        historyViewModel.addHistory(barcode)
        openHistory()
    }

    private fun openHistory() {
        childFragmentManager.beginTransaction()
            .add(R.id.barcode_reader_container, YLBarcodeReaderHistoryFragment())
            .addToBackStack(null)
            .commit()
        // Runs the add at once, so backStackEntryCount is already 1 when the next read arrives.
        childFragmentManager.executePendingTransactions()
    }
}
