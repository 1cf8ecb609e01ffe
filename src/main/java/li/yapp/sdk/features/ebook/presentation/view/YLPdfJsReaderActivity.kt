/*
 * Opens a book's PDF in the PDF.js viewer page served from the app's base URL. onCreate reads the
 * book from the extra that createIntent writes and builds the viewer URL with the PDF's address as
 * its file query. It then hands that URL and a finish action to the PdfJsReader composable, which
 * shows a full-screen WebView with a close button over it. The activity keeps no state of its own.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.ebook.domain.entity.YLBookData

/**
 * The PDF.js reader of a PDF book: its web view shows the book's PDF in the PDF.js viewer of the
 * app's server; its close button finishes it (PdfJsReaderFinishAction).
 */
class YLPdfJsReaderActivity : Hilt_YLPdfJsReaderActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getSerializableExtra(String) is deprecated on newer API levels; the safe cast gives null
        // when the extra is absent or of another type.
        @Suppress("DEPRECATION")
        val pdfUrl = (intent.getSerializableExtra(EXTRA_BOOK_DATA) as? YLBookData)?.pdfUrl
        // Both a missing book and a blank pdfUrl end the activity before any content is set, so
        // nothing is ever shown for them.
        if (pdfUrl.isNullOrEmpty()) {
            finish()
            return
        }
        // The base string is joined to VIEWER_PATH as it is, so it must end with a slash;
        // Uri.encode escapes the PDF address so it stays one query value, e.g. docs/a b.pdf
        // becomes docs%2Fa%20b.pdf.
        val viewerUrl = getString(R.string.api_base_url) + VIEWER_PATH + "?file=" + Uri.encode(pdfUrl)
        val finish = PdfJsReaderFinishAction(this)
        setContent { YappliTheme { PdfJsReader(viewerUrl, finish) } }
    }

    companion object {
        const val EXTRA_BOOK_DATA = "book_data"
        const val VIEWER_PATH = "book/pdfjs/viewer.html"

        /**
         * Writes the book under the key that onCreate reads back.
         */
        fun createIntent(context: Context, book: YLBookData): Intent =
            Intent(context, YLPdfJsReaderActivity::class.java).putExtra(EXTRA_BOOK_DATA, book)
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun PdfJsReader(viewerUrl: String, onClose: () -> Any?) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The factory runs only when the view is first created, so the URL is loaded once and
        // later recompositions keep the same page.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    id = R.id.pdf_js_web_view
                    // PDF.js renders the pages with JavaScript.
                    settings.javaScriptEnabled = true
                    // With a client set, links followed inside the viewer load in this WebView
                    // instead of being handed to another app.
                    webViewClient = WebViewClient()
                    loadUrl(viewerUrl)
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
        // Declared after the web view, so it is drawn on top of it, inset 12dp from the top-end
        // corner.
        Box(modifier = Modifier.padding(top = 12.dp, end = 12.dp).align(Alignment.TopEnd)) {
            // The action's return value is ignored.
            FullscreenCloseButton(onClick = { onClose() })
        }
    }
}
