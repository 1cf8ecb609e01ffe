/*
 * The card's URL, read from the arguments, drives the screen. The view model is built with it, and
 * each load looks up the cookie for it and hands that cookie to the view model. The view collects
 * the view model's screen state while the view lives, and each state redraws the login button, the
 * error view and the card. startLogin opens the login activity, and a RESULT_OK from it runs
 * another load, which reads the cookie again.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.DelegatingClickListener
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewAction
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardBackgroundLayout
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.support.YLGlideSupport

/**
 * The point card of a link: the card's background and image (glittering as the device tilts when
 * the card says so) with the member number's code on it. A tap opens the card full screen.
 * The card is the logged-in member's: without the login's cookie for its URL the screen offers the
 * login, and a login accepted there shows the card.
 */
class YLPointCardFragment : Hilt_YLPointCardFragment() {

    lateinit var repository: YLPointCardRepository

    /**
     * Read on every load; as a lateinit it must be set before the first load, or the access
     * throws.
     */
    lateinit var cookieManager: CookieManager

    /**
     * Used only by the provider factory below, which runs on the first access of viewModel.
     */
    lateinit var pointCardViewModelAssistedFactory: YLPointCardViewModel.Factory

    /**
     * The factory runs once per view model store. The URL read from the arguments at that moment
     * therefore stays with the view model across configuration changes; a missing URL becomes an
     * empty string.
     */
    private val viewModel: YLPointCardViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                pointCardViewModelAssistedFactory.create(requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty()) as T
        }
    }

    /**
     * Registered as the fragment is constructed, since result launchers must be registered before
     * the fragment is created. Any result other than RESULT_OK, such as a cancelled login, leaves
     * the screen as it is.
     */
    private val login = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) load()
    }

    /**
     * The cookie is null when the manager has none for the URL; the view model treats null and
     * empty alike as not logged in.
     */
    private fun load() = viewModel.load(cookieManager.getCookie(requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty()))

    /** Opens the login screen for [authInfo] (the card's URL); a login accepted there loads the card. */
    fun startLogin(authInfo: String) {
        login.launch(YLAuthActivity.createIntent(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_point_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val background = view.requireViewById<YLPointCardBackgroundLayout>(R.id.point_card_background)
        val image = view.requireViewById<YLPointCardGlitterImageView>(R.id.point_card_image)
        val loginButton = view.requireViewById<View>(R.id.point_card_login)
        // Loads only when the view model holds no screen yet. A view recreated after rotation or a
        // return from the back stack reuses the last state instead of fetching again.
        if (viewModel.screen.value == null) load()
        // Tied to the view's lifecycle: collection stops when the view is destroyed and starts
        // again, with a fresh errorShown, for the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Lets this collector show the error view once per run of failures and hide it only
            // when a success follows.
            var errorShown = false
            viewModel.screen.collect { screen ->
                loginButton.isVisible = screen is YLPointCardViewModel.Screen.NotLoggedIn
                // Rebuilt with each NotLoggedIn state, so the listener carries that state's
                // authInfo.
                if (screen is YLPointCardViewModel.Screen.NotLoggedIn) loginButton.setOnClickListener(DelegatingClickListener(this@YLPointCardFragment, screen, 1))
                // The loading state and NotLoggedIn both give a null result here. They neither
                // show nor hide the error view, and the return below skips drawing the card.
                val result = (screen as? YLPointCardViewModel.Screen.Card)?.card
                // For example, failure then failure shows the error once, and failure then success
                // hides it again.
                if (result?.isFailure == true && !errorShown) {
                    errorShown = true
                    showErrorView(FragmentErrorViewErrorType.Network, FragmentErrorViewAction.Reload { load() }, animated = false)
                } else if (result?.isSuccess == true && errorShown) {
                    errorShown = false
                    hideErrorView(animated = false)
                }
                // Only a successful card gets past this point; a failure leaves whatever was drawn
                // before.
                val card = result?.getOrNull() ?: return@collect
                background.setBackgroundColor(Color.parseColor(card.backgroundColor))
                // An empty URL skips loading, so the image view keeps what it already shows.
                if (card.imageUrl.isNotEmpty()) YLGlideSupport.with(requireContext()).fitCenter(card.imageUrl, image)
                image.setGlitter(card.glitter)
                // The content fragment is added only once. A later success, or a child fragment
                // restored by the fragment manager, keeps the existing one, so its number and code
                // type stay those of the first card shown.
                if (childFragmentManager.findFragmentById(R.id.point_card_content) == null) {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.point_card_content, YLPointCardContentFragment.newInstance(card.memberNumber, card.codeType))
                        .commit()
                }
                // The full screen activity gets the same number and code type, so it draws the
                // same code.
                background.setOnClickListener {
                    startActivity(YLPointCardFullScreenActivity.createIntent(requireContext(), card.memberNumber, card.codeType))
                }
            }
        }
    }

    companion object
}
