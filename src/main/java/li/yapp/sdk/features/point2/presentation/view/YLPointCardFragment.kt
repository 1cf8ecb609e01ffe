package li.yapp.sdk.features.point2.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardBackgroundLayout
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.support.YLGlideSupport

/**
 * The point card of a link: the card's background and image (glittering as the device tilts when
 * the card says so) with the member number's code on it. A tap opens the card full screen.
 */
class YLPointCardFragment : Hilt_YLPointCardFragment() {

    lateinit var repository: YLPointCardRepository

    lateinit var cookieManager: CookieManager

    lateinit var pointCardViewModelAssistedFactory: YLPointCardViewModel.Factory

    private val viewModel: YLPointCardViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                pointCardViewModelAssistedFactory.create(requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty()) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_point_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val background = view.requireViewById<YLPointCardBackgroundLayout>(R.id.point_card_background)
        val image = view.requireViewById<YLPointCardGlitterImageView>(R.id.point_card_image)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.card.collect { result ->
                val card = result?.getOrNull() ?: return@collect
                background.setBackgroundColor(Color.parseColor(card.backgroundColor))
                if (card.imageUrl.isNotEmpty()) YLGlideSupport.with(requireContext()).fitCenter(card.imageUrl, image)
                image.setGlitter(card.glitter)
                if (childFragmentManager.findFragmentById(R.id.point_card_content) == null) {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.point_card_content, YLPointCardContentFragment.newInstance(card.memberNumber, card.codeType))
                        .commit()
                }
                background.setOnClickListener {
                    startActivity(YLPointCardFullScreenActivity.createIntent(requireContext(), card.memberNumber, card.codeType))
                }
            }
        }
    }
}
