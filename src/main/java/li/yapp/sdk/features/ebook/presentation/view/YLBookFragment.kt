/*
 * Shows the book list of a books link in a scrollable column built in code. An error line sits
 * above the list, and an empty container is stacked on top of everything for book details. The
 * view model loads the list from the url argument and publishes the books and an error message;
 * the observers rebuild the rows and show or hide the error line. Tapping a row adds a detail
 * fragment into the container on the child back stack.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel

/**
 * The book list of a books link (book/<functionId>/...): each book's title and author. Choosing
 * one opens its detail above the list.
 */
class YLBookFragment : Hilt_YLBookFragment() {

    private val viewModel: YLBookViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = LinearLayout(context).apply { id = R.id.book_list; orientation = LinearLayout.VERTICAL }
        val error = TextView(context).apply { id = R.id.book_error; visibility = View.GONE }
        val root = FrameLayout(context)
        root.addView(ScrollView(context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(error)
                addView(list)
            })
        })
        root.addView(FrameLayout(context).apply { id = R.id.book_detail_container })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.requireViewById<LinearLayout>(R.id.book_list)
        val error = view.requireViewById<TextView>(R.id.book_error)
        viewModel.books.observe(viewLifecycleOwner) { books ->
            list.removeAllViews()
            books.forEach { list.addView(bind(it)) }
        }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            error.text = message.orEmpty()
            // A null message hides the error line; any non-null message, even an empty one, shows
            // it.
            error.visibility = if (message == null) View.GONE else View.VISIBLE
        }
        // Loaded only on first creation; after a configuration change the view model survives and
        // delivers its current values to the new observers.
        if (savedInstanceState == null) {
            viewModel.reloadData(url)
        }
    }

    /**
     * Read from the arguments on every use, and empty when missing; for a url path /book/12/list,
     * functionId gives 12, and it is empty when the path has fewer segments.
     */
    private val url: String get() = requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty()

    /** The books screen's id: the path segment after "book". */
    private val functionId: String
        get() = android.net.Uri.parse(url).pathSegments.getOrNull(1).orEmpty()

    private fun bind(book: YLBookJSON.Book): View = LinearLayout(requireContext()).apply {
        orientation = LinearLayout.VERTICAL
        // The padding values are raw pixels.
        setPadding(32, 24, 32, 24)
        addView(TextView(context).apply { id = R.id.book_item_title; text = book.title })
        addView(TextView(context).apply { id = R.id.book_item_author; text = book.author.orEmpty() })
        setOnClickListener { openDetail(book.id) }
    }

    private fun openDetail(bookId: String) {
        // add rather than replace keeps the list underneath; each tap adds another detail, and
        // back removes them one at a time.
        childFragmentManager.beginTransaction()
            .add(R.id.book_detail_container, YLBookDetailFragment.newInstance(functionId, bookId))
            .addToBackStack(null)
            .commit()
    }
}
