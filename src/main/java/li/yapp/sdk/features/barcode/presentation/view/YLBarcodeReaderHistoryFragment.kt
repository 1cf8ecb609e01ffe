/*
 * Shows the barcode history as a white full-screen list over the reader, drawn with Compose inside
 * the reader's container. The list comes from the parent fragment's
 * YLBarcodeReaderHistoryViewModel, so it shows whatever the reader loaded or added there.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

/** The scan history over the barcode reader: the codes read, newest first. */
class YLBarcodeReaderHistoryFragment : Hilt_YLBarcodeReaderHistoryFragment() {

    /**
     * requireParentFragment ties this fragment to being a child of the reader; without a parent
     * fragment it throws when the ViewModel is first used.
     */
    private val viewModel: YLBarcodeReaderHistoryViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Touches stay on the history, not on the reader below it.
            isClickable = true
            setContent {
                // Collected only while the view's lifecycle is at least started; each new list
                // recomposes the column.
                val histories by viewModel.histories.collectAsStateWithLifecycle()
                LazyColumn(Modifier.fillMaxSize().background(Color.White)) {
                    // An empty history shows a single placeholder line, and the items call below
                    // then adds nothing.
                    if (histories.isEmpty()) {
                        item { Text(stringResource(R.string.barcode_reader_history_empty), Modifier.padding(16.dp)) }
                    }
                    // Each code becomes one padded, full-width row, in the order the list gives.
                    items(histories) { Text(it, Modifier.fillMaxWidth().padding(16.dp)) }
                }
            }
        }
}
