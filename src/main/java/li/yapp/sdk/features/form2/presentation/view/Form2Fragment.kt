/*
 * Hosts a whole form. It reads the form id from the launch URL, shares one view model with its
 * child screens, and swaps the child fragment in its container when the view model's screen
 * changes. The view only reflects the view model's state, title, appearance and screen. Back
 * presses go to a callback that pops the child back stack.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.form2.ui.AppearanceObserver
import app.form2.ui.BackStackListener
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * A form (link form2/<formId>.json): its layout from the server, then its screens in turn: the
 * input pages, the list or confirmation of the values, and after sending the screen that the
 * server names. Closing it mid-way asks first.
 */
class Form2Fragment : Hilt_Form2Fragment() {

    /**
     * Created on first access and kept across configuration changes; child screens reach the same
     * instance through form2Fragment().
     */
    internal val viewModel: Form2ViewModel by viewModels()

    private var binding: FragmentForm2Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback starts disabled, so back presses pass to other handlers until it is
        // enabled. The listener added next holds the callback and runs on each change of the child
        // back stack.
        val callback = `Form2Fragment$onCreate$1`(this)
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        childFragmentManager.addOnBackStackChangedListener(BackStackListener(callback, this))
        // The view model receives this fragment's lifecycle events, not the view's.
        lifecycle.addObserver(viewModel)
        // A URL ending in form2/abc.json gives abc; a missing argument gives an empty id.
        viewModel.formId = Uri.parse(requireArguments().getString(YLRouter.ARGUMENT_URL).orEmpty())
            .lastPathSegment.orEmpty().removeSuffix(".json")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentForm2Binding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is null only outside the view's lifetime, between onDestroyView and the next
        // onCreateView.
        val binding = binding ?: return
        binding.closeButton.setOnClickListener { viewModel.close() }
        viewModel.appearance.observe(viewLifecycleOwner, AppearanceObserver(binding, this))
        viewModel.title.observe(viewLifecycleOwner) { binding.title.text = it }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val busy = state is Form2ViewModel.State.LayoutLoading || state is Form2ViewModel.State.InputValueSending
            // The progress bar shows only while the layout loads or values are being sent. Each
            // emitted LayoutLoadError brings up the reload snackbar again.
            binding.progressBar.visibility = if (busy) View.VISIBLE else View.GONE
            if (state is Form2ViewModel.State.LayoutLoadError) showReloadDataErrorSnackbar()
        }
        viewModel.screen.observe(viewLifecycleOwner) { screen -> show(screen) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun reloadData() {
        viewModel.retryLoadingLayout()
    }

    /** Shows the screen's fragment; Exit opens the next screen's URL, if any, and closes the form. */
    private fun show(screen: Form2ViewModel.Screen) {
        // Complete leaves the current screen in place, and Exit finishes the activity after
        // opening a non-empty next URL. So only Input, List and Confirm reach the transaction
        // below.
        val fragment: Fragment = when (screen) {
            is Form2ViewModel.Screen.Input -> Form2InputPagerFragment()
            is Form2ViewModel.Screen.List, is Form2ViewModel.Screen.Confirm -> Form2ListFragment()
            is Form2ViewModel.Screen.Complete -> return
            is Form2ViewModel.Screen.Exit -> {
                if (screen.nextScreenUrl.isNotEmpty()) YLRouter.redirectToUrl(this, screen.nextScreenUrl)
                requireActivity().finish()
                return
            }
        }
        val current = childFragmentManager.findFragmentById(R.id.container)
        // List and Confirm share one fragment class, so moving between them keeps the current
        // fragment instead of replacing it.
        if (current != null && current.javaClass == fragment.javaClass) return
        childFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    companion object
}

/** Goes back within the form's screens while its child back stack has entries. */
class `Form2Fragment$onCreate$1`(val fragment: Form2Fragment) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        fragment.childFragmentManager.popBackStack()
    }
}

/** Shows the loaded background image behind the form. */
class `Form2Fragment$loadBackgroundImage$1`(val fragment: Form2Fragment) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // When the fragment has no view, the bitmap is dropped.
        fragment.view?.findViewById<android.widget.ImageView>(R.id.background_image)?.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
