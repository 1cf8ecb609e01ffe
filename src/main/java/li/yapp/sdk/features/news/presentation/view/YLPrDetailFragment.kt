/*
 * Shows one news article and this device's reaction to it, driven by YLPrDetailViewModel.
 * onViewCreated binds the views to its LiveData and the buttons to like and dislike, and onResume
 * reloads the article from the url argument. repository must be set before viewModel is first
 * read, because the factory passes it on.
 */
package li.yapp.sdk.features.news.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrDetailViewModel.Reaction

/**
 * The news detail screen: one article of a link `.../news/<id>`, with like and dislike buttons.
 * The article is loaded again each time the screen comes back to the front.
 */
class YLPrDetailFragment : Hilt_YLPrDetailFragment() {

    /**
     * Lateinit; the view model factory reads it when viewModel is first accessed.
     */
    lateinit var repository: YLPrDetailRepository

    /**
     * viewModels keeps one instance across configuration changes, so this factory runs only when
     * none exists yet.
     */
    private val viewModel: YLPrDetailViewModel by viewModels {
        YLPrDetailViewModel.Factory(requireActivity().application, repository)
    }

    /**
     * Parsed again on every read; a missing argument gives an empty Uri.
     */
    private val uri: Uri get() = Uri.parse(requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pr_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = view.requireViewById<TextView>(R.id.pr_detail_title)
        val published = view.requireViewById<TextView>(R.id.pr_detail_published)
        val summary = view.requireViewById<TextView>(R.id.pr_detail_summary)
        val like = view.requireViewById<Button>(R.id.pr_detail_like)
        val dislike = view.requireViewById<Button>(R.id.pr_detail_dislike)
        val reaction = view.requireViewById<TextView>(R.id.pr_detail_reaction)
        val error = view.requireViewById<TextView>(R.id.pr_detail_error)

        like.setOnClickListener { viewModel.like() }
        dislike.setOnClickListener { viewModel.dislike() }

        // Shows the first entry. With no entries, the title falls back to the feed title and the
        // other fields go blank.
        viewModel.article.observe(viewLifecycleOwner) { json ->
            val entry = json.feed.entry.firstOrNull()
            title.text = entry?.title ?: json.feed.title
            published.text = entry?.published.orEmpty()
            summary.text = entry?.summary.orEmpty()
        }
        // The chosen button is shown as selected; NONE shows the neutral text.
        viewModel.reaction.observe(viewLifecycleOwner) { state ->
            like.isSelected = state == Reaction.LIKED
            dislike.isSelected = state == Reaction.DISLIKED
            reaction.setText(
                when (state) {
                    Reaction.LIKED -> R.string.news_reaction_liked
                    Reaction.DISLIKED -> R.string.news_reaction_disliked
                    else -> R.string.news_reaction_none
                }
            )
        }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            error.text = message.orEmpty()
            error.visibility = if (message == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * Reloads on every resume; the view model republishes the article only when it has changed.
     */
    override fun onResume() {
        super.onResume()
        reloadData()
    }

    /** Loads the article of the link: its id is the link's last path segment, its query the load parameters. */
    fun reloadData() {
        val uri = uri
        // Example: a link ending in /news/123.json?lang=ja gives id 123 and parameters {lang=ja}.
        // A repeated key keeps its first value, and a key with no value maps to an empty string.
        val prId = uri.lastPathSegment.orEmpty().removeSuffix(".json")
        val props = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
        viewModel.reloadData(prId, props)
    }
}
