/*
 * The reader screen takes the book from its intent, starts loading it in the view model on first
 * creation, and shows the Compose content inside the app theme. A missing extra, or one of the
 * wrong type, closes the screen at once.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * The reader of a book: loads the book's pages and shows them (BookReaderContentLambda); its
 * close button finishes it.
 */
class YLBookReaderActivity : Hilt_YLBookReaderActivity() {

    private val viewModel: BookReaderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val book = intent.getSerializableExtra(EXTRA_BOOK_DATA) as? YLBookData
        if (book == null) {
            finish()
            return
        }
        // Skipped on recreation, since the view model keeps its loading state across configuration
        // changes.
        if (savedInstanceState == null) viewModel.loadData(book)
        val content = BookReaderContentLambda(this)
        // The content lambda object is called directly with the current composer and 0 as its
        // second argument.
        setContent { YappliTheme { content.invoke(currentComposer, 0) } }
    }

    companion object {
        const val EXTRA_BOOK_DATA = "book_data"

        fun createIntent(context: Context, book: YLBookData): Intent =
            Intent(context, YLBookReaderActivity::class.java).putExtra(EXTRA_BOOK_DATA, book)

        /**
         * Exposes the private view model under a fixed JVM name to code outside the class.
         */
        @JvmStatic
        @JvmName("_access\$getViewModel")
        fun accessViewModel(activity: YLBookReaderActivity): BookReaderViewModel = activity.viewModel
    }
}
