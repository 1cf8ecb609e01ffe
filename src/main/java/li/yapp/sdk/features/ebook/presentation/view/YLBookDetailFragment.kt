/*
 * Shows one book's detail in a view tree built in code and lets the user open the book in the
 * reader. The function id and the book id arrive as fragment arguments and reach the view model
 * through the injected factory. Once the view exists, the detail is fetched once and the text
 * views are filled. Only after that is the read button enabled, and clicking it starts the reader
 * with the detail converted to YLBookData.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel

/**
 * One book's detail: title, author and description, with a button that opens the book in the
 * reader.
 */
class YLBookDetailFragment : Hilt_YLBookDetailFragment() {

    /** Set by YLBookDetailFragment_MembersInjector. */
    lateinit var viewModelFactory: BookDetailViewModel.Factory

    /**
     * Built lazily on first use, so viewModelFactory must be set by then; a missing argument
     * becomes an empty id.
     */
    private val viewModel: BookDetailViewModel by viewModels {
        BookDetailViewModel.provideFactory(
            requireArguments().getString(ARGUMENT_FUNCTION_ID).orEmpty(),
            requireArguments().getString(ARGUMENT_BOOK_ID).orEmpty(),
            viewModelFactory,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            // Clickable, so taps on the detail do not reach the book list that YLBookFragment
            // keeps underneath it.
            isClickable = true
            addView(TextView(context).apply { id = R.id.book_detail_title })
            addView(TextView(context).apply { id = R.id.book_detail_author })
            addView(TextView(context).apply { id = R.id.book_detail_description })
            addView(Button(context).apply {
                id = R.id.book_detail_read
                setText(R.string.book_detail_read)
                // Disabled until the detail has loaded, so the reader cannot be opened without
                // book data.
                isEnabled = false
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so the fetch is cancelled when the view is
            // destroyed. A null detail leaves the views empty and the button disabled, and a
            // failure shows its message in the description view.
            viewModel.fetchBookDetailJSON()
                .onSuccess { json -> if (json != null) show(view, json) }
                .onFailure { view.requireViewById<TextView>(R.id.book_detail_description).text = it.message ?: it.toString() }
        }
    }

    private fun show(view: View, json: YLBookDetailJSON) {
        view.requireViewById<TextView>(R.id.book_detail_title).text = json.title
        view.requireViewById<TextView>(R.id.book_detail_author).text = json.author.orEmpty()
        view.requireViewById<TextView>(R.id.book_detail_description).text = json.description.orEmpty()
        view.requireViewById<Button>(R.id.book_detail_read).apply {
            isEnabled = true
            setOnClickListener {
                // The detail is converted only on click; toBookData turns unknown direction and
                // paging strings into their defaults.
                startActivity(YLBookReaderActivity.createIntent(requireContext(), json.toBookData()))
            }
        }
    }

    companion object {
        private const val ARGUMENT_FUNCTION_ID = "functionId"
        private const val ARGUMENT_BOOK_ID = "bookId"

        /**
         * The only way the ids get in; viewModel reads both back from the arguments bundle.
         */
        fun newInstance(functionId: String, bookId: String) = YLBookDetailFragment().apply {
            arguments = bundleOf(ARGUMENT_FUNCTION_ID to functionId, ARGUMENT_BOOK_ID to bookId)
        }
    }
}
