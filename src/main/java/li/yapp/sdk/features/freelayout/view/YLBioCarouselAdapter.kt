/*
 * Supplies a carousel's views to a RecyclerView. Each view is made by the given factory for one
 * item and never rebound.
 */
package li.yapp.sdk.features.freelayout.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.freelayout.data.YLBioCell

/**
 * The pages of a carousel cell. A looping carousel repeats its pages [LOOP_ROUNDS] times, so that
 * it scrolls round both ways from the middle (`app/view/listeners/ScrollToPositionTask`).
 */
class YLBioCarouselAdapter(
    private val items: List<YLBioCell.Item>,
    val isLoop: Boolean,
    private val createView: (ViewGroup, YLBioCell.Item) -> View,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val realItemCount: Int get() = items.size

    /**
     * Example: a looping carousel of 4 items reports 4000 positions; a non-looping one reports 4.
     */
    override fun getItemCount(): Int = if (isLoop) realItemCount * LOOP_ROUNDS else realItemCount

    /**
     * The position modulo the item count picks the item, so position 4005 of 4 items shows item 1.
     * It is never called with no items, since the count is then 0.
     */
    override fun getItemViewType(position: Int): Int = position % realItemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(createView(parent, items[viewType])) {}

    /**
     * Nothing to bind, because each view was filled for its item when it was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    private companion object {
        const val LOOP_ROUNDS = 1000
    }
}
