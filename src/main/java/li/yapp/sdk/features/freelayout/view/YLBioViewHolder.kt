/*
 * Builds a cell's view in code or from layouts and wires its taps to the cell, which forwards them
 * to the view model. Normal cells share one inflated layout with divided and carousel items, which
 * omit the summary. A divided cell lays its items side by side at equal width. A carousel gets a
 * horizontal RecyclerView, and a search bar gets an edit field above its past queries. Views are
 * filled once at creation and have no rebinding step.
 */
package li.yapp.sdk.features.freelayout.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.util.binding.setScrollPosition
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.support.YLGlideSupport

/** The view of one free-layout cell, bound to the cell. */
class YLBioViewHolder(val itemView: View) {
    companion object {
        /**
         * Any cell kind not listed gets an empty View instead of failing.
         */
        fun create(parent: ViewGroup, cell: YLBioCell): YLBioViewHolder = YLBioViewHolder(
            when (cell) {
                is YLBioNormalCell -> item(parent, cell.title, cell.summary, cell.imageUrl).apply {
                    setOnClickListener { cell.onClick() }
                }
                is YLBioDividedCell -> row(parent, cell.items) { cell.onItemClick(it) }
                is YLBioCarouselCell -> RecyclerView(parent.context).apply {
                    layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                    // Each carousel page is built like a normal cell without a summary, and its
                    // click goes to the carousel cell.
                    adapter = YLBioCarouselAdapter(cell.items, cell.isLoop) { parent, item ->
                        item(parent, item.title, "", item.imageUrl).apply { setOnClickListener { cell.onItemClick(item) } }
                    }
                    setScrollPosition(0, 0)
                }
                is YLBioSearchBarCell -> searchBar(parent, cell)
                else -> View(parent.context)
            }
        )

        private fun item(parent: ViewGroup, title: String, summary: String, imageUrl: String): View {
            // Inflated with attachToRoot false, because the caller adds the view itself or
            // RecyclerView does.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bio_normal, parent, false)
            view.requireViewById<TextView>(R.id.bio_title).text = title
            view.requireViewById<TextView>(R.id.bio_summary).apply {
                text = summary
                // An empty summary removes the text view from the layout so the title and image
                // close up.
                visibility = if (summary.isEmpty()) View.GONE else View.VISIBLE
            }
            val image = view.requireViewById<ImageView>(R.id.bio_image)
            // With no image URL the image view is removed from the layout; otherwise
            // YLGlideSupport loads it with fitCenter.
            if (imageUrl.isEmpty()) image.visibility = View.GONE
            else YLGlideSupport.with(parent.context).fitCenter(imageUrl, image)
            return view
        }

        private fun row(parent: ViewGroup, items: List<YLBioCell.Item>, onClick: (YLBioCell.Item) -> Unit): View =
            LinearLayout(parent.context).apply {
                // A width of 0 with weight 1 gives every item an equal share; for example, three
                // items each take a third of the row.
                items.forEach { item ->
                    addView(item(this, item.title, "", item.imageUrl).apply { setOnClickListener { onClick(item) } },
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                }
            }

        private fun searchBar(parent: ViewGroup, cell: YLBioSearchBarCell): View {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bio_search_bar, parent, false)
            val text = view.requireViewById<EditText>(R.id.bio_search_text)
            text.hint = cell.placeholder
            // Returning true only for the search action consumes it; other actions fall through to
            // the default handling.
            text.setOnEditorActionListener { _, actionId, _ ->
                (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) cell.search(text) }
            }
            val histories = view.requireViewById<LinearLayout>(R.id.bio_search_histories)
            cell.histories.forEach { history ->
                histories.addView(TextView(parent.context).apply {
                    this.text = history
                    // The bare text is the EditText local, because a local wins over the
                    // receiver's property inside apply. That is why the line above writes
                    // this.text. A tap therefore fills the search field, not the history line.
                    setOnClickListener { cell.onHistoryClick(text, history) }
                })
            }
            return view
        }
    }
}
