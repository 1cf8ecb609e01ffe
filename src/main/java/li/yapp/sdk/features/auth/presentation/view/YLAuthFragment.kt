package li.yapp.sdk.features.auth.presentation.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.asFlow
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.auth.ui.EmailInputValidator
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.LargeTextButton
import li.yapp.sdk.core.presentation.view.composable.SmallTextButton
import li.yapp.sdk.databinding.FragmentAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

/**
 * The login screen: id and password, login against the server, and the forget panel that sends
 * a password reset mail. Its views are bound to [YLAuthViewModel] by FragmentAuthBinding.
 */
class YLAuthFragment : Fragment() {
    val viewModel: YLAuthViewModel by lazy {
        ViewModelProvider(requireActivity())[YLAuthViewModel::class.java]
    }

    private var binding: FragmentAuthBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAuthBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val validator = EmailInputValidator(this)
        viewModel.inputId.observe(viewLifecycleOwner) { validator.invoke(it) }
        viewModel.inputPassword.observe(viewLifecycleOwner) { validator.invoke(viewModel.inputId.value) }
        viewModel.inputEmail.observe(viewLifecycleOwner) { email ->
            viewModel.sendEnabled.value = !email.isNullOrBlank()
            viewModel.emailDeleteVisibility.value = if (email.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.passwordShown.observe(viewLifecycleOwner) { shown ->
            val input = binding.passwordInput
            input.transformationMethod =
                if (shown) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            input.setSelection(input.text.length)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
                viewModel.errorMessage.value = null
            }
        }
        viewModel.hideKeyboard.observe(viewLifecycleOwner) { hide ->
            if (hide) {
                val imm = requireContext().getSystemService(InputMethodManager::class.java)
                imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
                viewModel.hideKeyboard.value = false
            }
        }
        viewModel.forgetOpened.observe(viewLifecycleOwner) { opened -> animateForget(opened) }

        binding.loginButton.setContent {
            val enabled by viewModel.loginEnabled.asFlow().collectAsState(false)
            val textColor by viewModel.loginButtonTextColor.asFlow().collectAsState(null)
            val buttonColor by viewModel.loginButtonColor.asFlow().collectAsState(null)
            LargeTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = getString(R.string.auth_login_button),
                textColor = textColor?.let { Color(it) },
                enabled = enabled,
                contentColor = buttonColor?.let { Color(it) },
                onClick = viewModel::onLoginClick,
            )
        }
        binding.forgetLabel.setContent {
            SmallTextButton(
                modifier = Modifier.padding(top = 16.dp),
                text = getString(R.string.auth_password_forget_label),
                textColor = Color.White,
                onClick = viewModel::onForgetClick,
            )
        }
        binding.forgetSendMailButton.setContent {
            val enabled by viewModel.sendEnabled.asFlow().collectAsState(false)
            val textColor by viewModel.sendButtonTextColor.asFlow().collectAsState(null)
            val buttonColor by viewModel.sendButtonColor.asFlow().collectAsState(null)
            LargeTextButton(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = getString(R.string.auth_send_mail_button),
                textColor = textColor?.let { Color(it) },
                enabled = enabled,
                contentColor = buttonColor?.let { Color(it) },
                onClick = viewModel::onSendClick,
            )
        }
        showInputs()
    }

    /** The splash fades out while the inputs fade in. */
    private fun showInputs() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = FADE_MS
            addUpdateListener {
                val fraction = it.animatedValue as Float
                viewModel.splashContainerAlpha.value = 1f - fraction
                viewModel.inputContainerAlpha.value = fraction
            }
            doOnEndCompat { viewModel.splashContainerVisibility.value = View.GONE }
            start()
        }
    }

    /** The forget panel fades over the inputs when it opens and away when it closes. */
    private fun animateForget(opened: Boolean) {
        val from = viewModel.forgetContainerAlpha.value ?: 0f
        val to = if (opened) 1f else 0f
        if (from == to) {
            if (!opened) viewModel.forgetContainerVisibility.value = View.GONE
            return
        }
        if (opened) viewModel.forgetContainerVisibility.value = View.VISIBLE
        ValueAnimator.ofFloat(from, to).apply {
            duration = FADE_MS
            addUpdateListener {
                val alpha = it.animatedValue as Float
                viewModel.forgetContainerAlpha.value = alpha
                viewModel.inputContainerAlpha.value = 1f - alpha
            }
            doOnEndCompat { if (!opened) viewModel.forgetContainerVisibility.value = View.GONE }
            start()
        }
    }

    private fun ValueAnimator.doOnEndCompat(action: () -> Unit) {
        addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) = action()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val FADE_MS = 300L

        fun newInstance() = YLAuthFragment()
    }
}
