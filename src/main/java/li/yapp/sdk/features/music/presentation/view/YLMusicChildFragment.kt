/*
 * Builds the album view in code and binds it to the parent's shared child view model. LiveData
 * observers fill the names, image, times, colours, track rows and marquee title. Buttons forward
 * to the view model, and rows forward to their cells. It only works as a child of YLMusicFragment,
 * because it reads that fragment's controller, view model and speeds through
 * requireParentFragment. The parent adds it once the first album has arrived.
 */
package li.yapp.sdk.features.music.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import li.yapp.sdk.R
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.presentation.view.composable.MusicChangeSpeed
import li.yapp.sdk.features.music.presentation.view.customview.MultiMarqueeTextLayout
import li.yapp.sdk.support.YLGlideSupport

/**
 * The album of [YLMusicFragment]: image, names, the track list, the player bar with the track's
 * times and the speed panel.
 */
class YLMusicChildFragment : Fragment() {

    /**
     * Copied from the parent in onCreateView; reading it before then throws, because it is
     * lateinit.
     */
    lateinit var musicController: YLMusicFragment.MusicController

    /**
     * Throws if there is no parent fragment, or if the parent is not a YLMusicFragment.
     */
    private val parent: YLMusicFragment get() = requireParentFragment() as YLMusicFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        musicController = parent.musicController
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The 160 is raw pixels, because LayoutParams sizes are not scaled by density.
        root.addView(ImageView(context).apply { id = R.id.music_album_image },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160))
        root.addView(TextView(context).apply { id = R.id.music_album_name })
        root.addView(TextView(context).apply { id = R.id.music_artist_name })
        // Height 0 with weight 1 gives the scrolling list all the height the other rows leave.
        root.addView(ScrollView(context).apply {
            addView(LinearLayout(context).apply { id = R.id.music_list; orientation = LinearLayout.VERTICAL })
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        // This layout must hold a MultiMarqueeTextLayout with id music_current_title, because
        // onViewCreated looks it up with that type.
        root.addView(inflater.inflate(R.layout.music_current_title, root, false))
        root.addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // Weight 1 pushes the remaining time to the row's right end.
            addView(TextView(context).apply { id = R.id.music_current_time }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(TextView(context).apply { id = R.id.music_rest_time })
        })
        root.addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(Button(context).apply { id = R.id.music_prev; setText(R.string.music_prev) })
            addView(Button(context).apply { id = R.id.music_play; setText(R.string.music_play) })
            addView(Button(context).apply { id = R.id.music_next; setText(R.string.music_next) })
        })
        root.addView(ComposeView(context).apply { id = R.id.music_speed })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val vm = parent.childViewModel
        val owner = viewLifecycleOwner
        vm.albumNameText.observe(owner) { view.requireViewById<TextView>(R.id.music_album_name).text = it }
        vm.artistNameText.observe(owner) { view.requireViewById<TextView>(R.id.music_artist_name).text = it }
        // An empty url leaves the current image in place rather than clearing it.
        vm.albumImageUrl.observe(owner) {
            if (it.isNotEmpty()) YLGlideSupport.with(requireContext()).fitCenter(it, view.requireViewById(R.id.music_album_image))
        }
        vm.currentTimeText.observe(owner) { view.requireViewById<TextView>(R.id.music_current_time).text = it }
        vm.restTimeText.observe(owner) { view.requireViewById<TextView>(R.id.music_rest_time).text = it }
        vm.designConfig.observe(owner) {
            view.setBackgroundColor(it.backgroundColor)
            view.requireViewById<MultiMarqueeTextLayout>(R.id.music_current_title).setMarqueeTextColor(it.textColor)
        }
        // Each new cell list replaces every row, each built by bind.
        vm.cells.observe(owner) { cells ->
            val list = view.requireViewById<LinearLayout>(R.id.music_list)
            list.removeAllViews()
            cells.forEach { list.addView(bind(it, list)) }
        }
        // A change of current track retitles the marquee and refreshes the play button.
        vm.currentCell.observe(owner) {
            view.requireViewById<MultiMarqueeTextLayout>(R.id.music_current_title).setMarqueeText(it.title)
            showPlayState()
        }
        view.requireViewById<View>(R.id.music_play).setOnClickListener { vm.onPlayButtonClick() }
        view.requireViewById<View>(R.id.music_prev).setOnClickListener { vm.onPrevButtonClick() }
        view.requireViewById<View>(R.id.music_next).setOnClickListener { vm.onSkipButtonClick() }
        // Read once, when the view is created, so the panel keeps this list for the life of the
        // view.
        val speeds = parentSpeeds()
        view.requireViewById<ComposeView>(R.id.music_speed).setContent {
            @Suppress("UNCHECKED_CAST")
            MusicChangeSpeed(list = speeds, onChangeSpeed = SpeedChangeLambda(this) as (Float) -> Unit)
        }
    }

    private fun parentSpeeds(): List<Float> =
        parent.currentSpeeds()

    /**
     * The row's text colour is the design config's value at the moment of binding, if it has one.
     */
    private fun bind(cell: YLMusicCell, list: ViewGroup): View {
        val item = TextView(list.context).apply {
            text = cell.title
            setPadding(16, 16, 16, 16)
            this@YLMusicChildFragment.parent.childViewModel.designConfig.value?.let { setTextColor(it.textColor) }
            setOnClickListener { cell.onClick() }
        }
        // Both Play and Pause mark the row as selected. Each state change also refreshes the
        // shared play button, which reads the view model's isPlaying.
        cell.playState.observe(viewLifecycleOwner) { state ->
            item.isSelected = state != YLMusicCell.PlayState.Stop
            item.contentDescription = "${cell.title} ${state.name}"
            showPlayState()
        }
        return item
    }

    /** The play button reads Pause while the current track plays, Play otherwise. */
    private fun showPlayState() {
        requireView().requireViewById<Button>(R.id.music_play)
            .setText(if (parent.childViewModel.isPlaying) R.string.music_pause else R.string.music_play)
    }
}
