/*
 * Builds the login screen's views through data binding and drives their behaviour from the
 * activity-scoped YLAuthViewModel. Observers validate input, switch password masking, show errors,
 * hide the keyboard and animate the forget panel. The three buttons are Compose content placed
 * into the binding's compose views. One-shot values such as errors and keyboard requests are reset
 * in the ViewModel after handling, so each fires once. Every view creation runs a fixed entrance:
 * the splash fade, then the logo slide.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.auth.ui.EmailInputValidator
import app.auth.ui.FragmentInputFadeInListener
import app.auth.ui.FragmentInputFadeOutListener
import app.auth.ui.FragmentLogoSlideListener
import app.auth.ui.FragmentSplashFadeListener
import app.auth.ui.LoginButtonComposable
import app.auth.ui.SendButtonComposable
import app.auth.ui.SmallTextButtonComposable
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

/**
 * The login screen: id and password, login against the server, and the forget panel that sends
 * a password reset mail. Its views are bound to [YLAuthViewModel] by FragmentAuthBinding.
 */
class YLAuthFragment : Fragment() {
    /**
     * Because this is lazy with requireActivity, first access must come after attachment. It
     * yields the same ViewModel the activity observes for the logged-in id.
     */
    val viewModel: YLAuthViewModel by lazy {
        ViewModelProvider(requireActivity())[YLAuthViewModel::class.java]
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentAuthBinding? = null

    /**
     * Kept so onDestroyView can stop the splash animation before its end action touches a view
     * that is gone.
     */
    private var splashAnimator: ValueAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAuthBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // The lifecycle owner is the view's, so LiveData bindings stop with the view rather than
        // living on with the fragment.
        binding.setLifecycleOwner(viewLifecycleOwner)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // One validator serves both inputs, and it is only ever invoked with the id value.
        val validator = EmailInputValidator(this)
        viewModel.inputId.observe(viewLifecycleOwner) { validator.invoke(it) }
        // The password value itself is unused: any password change re-runs validation with the
        // current id.
        viewModel.inputPassword.observe(viewLifecycleOwner) { validator.invoke(viewModel.inputId.value) }
        viewModel.inputEmail.observe(viewLifecycleOwner) { email ->
            viewModel.sendEnabled.value = !email.isNullOrBlank()
            // The two checks differ. For example, three spaces show the delete button but leave
            // sending disabled.
            viewModel.emailDeleteVisibility.value = if (email.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.passwordShown.observe(viewLifecycleOwner) { shown ->
            val input = binding.passwordInput
            input.transformationMethod =
                if (shown) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Changing the transformation method moves the cursor, so the selection is put back at
            // the end of the text.
            input.setSelection(input.text.length)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
                // Reset after showing, so a recreated view, which receives the last value again,
                // does not show the same error twice.
                viewModel.errorMessage.value = null
            }
        }
        viewModel.hideKeyboard.observe(viewLifecycleOwner) { hide ->
            if (hide) {
                val imm = requireContext().getSystemService(InputMethodManager::class.java)
                imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
                // Reset to false, which this observer ignores, so each request is handled once.
                viewModel.hideKeyboard.value = false
            }
        }
        // This also runs on the first delivery after view creation, with the panel's current open
        // state.
        viewModel.forgetOpened.observe(viewLifecycleOwner) { opened -> animateForget(opened) }

        // remember keeps one content object across recompositions, with its label read once when
        // that object is created.
        binding.loginButton.setContent {
            val content = remember { LoginButtonComposable(getString(R.string.auth_login_button), viewModel) }
            content.invoke(currentComposer, 0)
        }
        binding.forgetLabel.setContent {
            val content = remember { SmallTextButtonComposable(getString(R.string.auth_password_forget_label), viewModel) }
            content.invoke(currentComposer, 0)
        }
        binding.forgetSendMailButton.setContent {
            val content = remember { SendButtonComposable(getString(R.string.auth_send_mail_button), viewModel) }
            content.invoke(currentComposer, 0)
        }
        // The entrance runs every time the view is created, including after recreation.
        showInputs()
    }

    /** The splash fades out while the inputs fade in; then the logo slides up to its place and the inputs show. */
    private fun showInputs() {
        viewModel.inputAlpha.value = 0f
        splashAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = FADE_MS
            addUpdateListener(FragmentSplashFadeListener(this@YLAuthFragment))
            // The splash leaves the layout only once its fade has ended, and only then does the
            // logo slide begin; the two animations run one after the other.
            doOnEndCompat {
                viewModel.splashContainerVisibility.value = View.GONE
                slideLogo()
            }
            start()
        }
    }

    private fun slideLogo() {
        val res = resources
        val slide = res.getDimensionPixelSize(R.dimen.auth_logo_slide_distance)
        // Each base is a resource margin plus the slide distance, and the animator runs from 0 to
        // −slide, so base plus the animated value ends exactly at the margin. For example, a
        // margin of 40 px with a slide of 100 px gives a base of 140, and 140 − 100 = 40.
        fun base(id: Int) = res.getDimensionPixelSize(id) + slide
        ValueAnimator.ofFloat(0f, -slide.toFloat()).apply {
            duration = FADE_MS
            addUpdateListener(
                FragmentLogoSlideListener(
                    -slide, this@YLAuthFragment,
                    base(R.dimen.auth_logo_margin_top),
                    base(R.dimen.auth_id_label_margin_top),
                    base(R.dimen.auth_id_input_margin_top),
                    base(R.dimen.auth_id_underline_margin_top),
                    base(R.dimen.auth_password_label_margin_top),
                    base(R.dimen.auth_password_input_margin_top),
                    base(R.dimen.auth_password_underline_margin_top),
                ),
            )
            start()
        }
    }

    /** The forget panel fades in over the inputs when it opens and out when it closes. */
    private fun animateForget(opened: Boolean) {
        // Whether the panel is shown is read from its alpha: any value above 0 counts as shown,
        // and a missing value counts as hidden.
        val shown = (viewModel.forgetContainerAlpha.value ?: 0f) > 0f
        // If the panel is already in the wanted state, as on a first delivery with the panel
        // closed, no animation runs. A closed panel is still made GONE so it leaves the layout.
        if (opened == shown) {
            if (!opened) viewModel.forgetContainerVisibility.value = View.GONE
            return
        }
        // The panel is made visible before an opening fade so the fade can be seen. When closing,
        // it becomes GONE only after the fade ends.
        if (opened) viewModel.forgetContainerVisibility.value = View.VISIBLE
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = FADE_MS
            addUpdateListener(
                if (opened) FragmentInputFadeOutListener(this@YLAuthFragment) else FragmentInputFadeInListener(this@YLAuthFragment),
            )
            doOnEndCompat { if (!opened) viewModel.forgetContainerVisibility.value = View.GONE }
            start()
        }
    }

    /**
     * Runs action when the animator ends. Android also calls onAnimationEnd after a cancel, so
     * action runs on cancel as well.
     */
    private fun ValueAnimator.doOnEndCompat(action: () -> Unit) {
        addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) = action()
        })
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel; otherwise the cancel would still fire the end
        // action, changing ViewModel state and starting the logo slide for a view being destroyed.
        splashAnimator?.removeAllListeners()
        splashAnimator?.cancel()
        splashAnimator = null
        super.onDestroyView()
        // Dropped so the fragment does not hold the old view tree while it has no view.
        binding = null
    }

    companion object {
        /**
         * 300 ms for the splash, logo and forget animations, separate from the activity's own
         * timings.
         */
        private const val FADE_MS = 300L

        fun newInstance() = YLAuthFragment()

        /** A colour as the compiled button bodies pass it (boxed, so it can be null). */
        @JvmStatic
        @JvmName("color")
        fun color(argb: Int): Color? = Color(argb)

        /** [modifier] with [top] dp of padding above, for the compiled button bodies. */
        @JvmStatic
        fun paddingTop(modifier: Modifier, top: Int): Modifier = modifier.padding(top = top.dp)
    }
}
