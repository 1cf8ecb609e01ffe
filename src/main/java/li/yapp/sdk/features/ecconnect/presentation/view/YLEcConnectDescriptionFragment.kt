/*
 * Shows a title and a description in a fragment whose close button, root key events and
 * scroll-view swipes are handed to listener objects built around this fragment. newInstance puts
 * the texts into the arguments and sets the callback directly. onCreateView and onDestroyView own
 * the binding, and onViewCreated fills the texts and attaches the listeners. closeDescription
 * marks the fragment closed, tells the callback if one is set and pops the back stack.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import a2.NoOpSwipeListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import d0.DescriptionSwipeListener
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.FragmentEcConnectDescriptionBinding
import mq.BackKeyListener
import n7.CloseClickListener
import yr.FadeSwipeAnimator
import yr.SwipeAnimator

/**
 * Title and description are kept in the arguments; the callback is not, so a fragment that the
 * system recreates closes without telling it.
 */
class YLEcConnectDescriptionFragment : YLBaseFragment() { companion object {
    private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
    private const val ARGUMENT_DESCRIPTION = "ARGUMENT_DESCRIPTION"

    /**
     * Call this rather than the bare constructor, because title and description are read through
     * requireArguments, which throws when no arguments were set.
     */
    fun newInstance(title: String, description: String, callback: Callback): YLEcConnectDescriptionFragment {
        return YLEcConnectDescriptionFragment().apply {
            arguments = bundleOf(ARGUMENT_TITLE to title, ARGUMENT_DESCRIPTION to description)
            this.callback = callback
        }
    }
}

    interface Callback {
        fun closeDescription()
    }

    private var binding: FragmentEcConnectDescriptionBinding? = null

    private var callback: Callback? = null

    /**
     * This is read once, on first access, and a missing key yields an empty string rather than
     * null.
     */
    private val title by lazy { requireArguments().getString(ARGUMENT_TITLE).orEmpty() }

    private val description by lazy { requireArguments().getString(ARGUMENT_DESCRIPTION).orEmpty() }

    private var closed = false

    private val backThresholdPx by lazy {
        resources.getDimensionPixelSize(R.dimen.ec_connect_detail_pop_back_threshold)
    }

    private val swipeHandler = DescriptionSwipeListener(this)

    fun closeDescription() {
        closed = true
        callback?.closeDescription()
        // When the fragment is not attached, fragmentManager is null and nothing is popped, but
        // the callback has already run by then.
        fragmentManager?.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        binding = FragmentEcConnectDescriptionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped here so that the fragment, which can outlive its view, holds no
        // binding to a destroyed view.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            val animator: SwipeAnimator = FadeSwipeAnimator(ScrollDecorator(scrollView), 1f)
            animator.listener = swipeHandler ?: NoOpSwipeListener()
            root.apply {
                // The root takes focus so that key events reach its key listener; without focus
                // that listener may not fire.
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener(BackKeyListener(this@YLEcConnectDescriptionFragment))
            }
            descriptionTitle.text = title
            descriptionBody.text = description
            closeButton.setOnClickListener(CloseClickListener(2, this@YLEcConnectDescriptionFragment))
        }
    }

}
