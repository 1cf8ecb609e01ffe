/*
 * Shows the form's input pages in a pager that swipes can't turn. The previous and next buttons
 * ask the shared view model to move, and the pager follows the view model's screen. The adapter is
 * rebuilt only when the page count changes. The view model's flags set the buttons' enabled state,
 * visibility and label.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.form2.ui.AccessoryViewObserver
import app.form2.ui.PageSelectRunnable
import app.form2.ui.PagerObserver
import app.form2.ui.VisibilityObserver
import java.lang.ref.WeakReference
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The input screen: the form's pages in a pager that only the previous and next buttons turn.
 * Next is enabled while the page's required inputs have values, and moves on only when the page
 * has no errors; on the last page it goes to the confirmation.
 */
class Form2InputPagerFragment : Fragment() {

    internal val viewModel: Form2ViewModel
        get() = form2Fragment().viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForm2InputPagerBinding.inflate(inflater, container, false)
        // Swipes are ignored, so pages change only through the view model.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Posted, so the runnable runs after this callback returns rather than inside it.
                binding.viewPager.post(PageSelectRunnable(binding, position))
            }
        })
        binding.prevButton.setOnClickListener { viewModel.moveToPrevInput() }
        binding.nextButton.setOnClickListener { viewModel.moveToNextInput() }
        // Kept as the root's tag so that onViewCreated can recover the binding without a field.
        binding.root.tag = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = view.tag as FragmentForm2InputPagerBinding
        viewModel.pages.observe(viewLifecycleOwner) { pages ->
            if ((binding.viewPager.adapter?.itemCount ?: -1) == pages.size) return@observe
            binding.viewPager.adapter = PageFragmentAdapter(this, pages.size)
            binding.pageIndicator.setCount(pages.size)
            (viewModel.screen.value as? Form2ViewModel.Screen.Input)?.let { binding.viewPager.setCurrentItem(it.index, false) }
        }
        viewModel.screen.observe(viewLifecycleOwner, PagerObserver(0, binding, this))
        viewModel.keyboardAccessoryViews.observe(viewLifecycleOwner, AccessoryViewObserver(binding))
        // 80 dp in pixels: at density 2.0 the offset is 160.
        val offset = resources.displayMetrics.density * 80
        viewModel.prevButtonEnabled.observe(viewLifecycleOwner, VisibilityObserver(binding.prevButtonContainer, offset))
        viewModel.prevButtonEnabled.observe(viewLifecycleOwner) { binding.prevButton.isEnabled = it }
        viewModel.nextButtonEnabled.observe(viewLifecycleOwner) { binding.nextButton.isEnabled = it }
        viewModel.nextButtonLabel.observe(viewLifecycleOwner) { binding.nextButton.text = it }
    }

    /** One page fragment per input page; remembers them, and which one is selected (-1: none yet). */
    class PageFragmentAdapter(fragment: Fragment, private val count: Int) : FragmentStateAdapter(fragment) {
        @JvmField
        var selectedPosition = -1

        /**
         * Weak references, so the adapter keeps no destroyed page alive; an entry stays null until
         * that position's fragment is created.
         */
        @JvmField
        val fragmentRefs: Array<WeakReference<Form2InputPageFragment>> = Array(count) { WeakReference(null) }

        override fun getItemCount(): Int = count

        /**
         * Each new page fragment replaces the reference at its position.
         */
        override fun createFragment(position: Int): Fragment =
            Form2InputPageFragment.newInstance(position).also { fragmentRefs[position] = WeakReference(it) }
    }

    companion object
}

/** The form that this screen of it belongs to. */
internal fun Fragment.form2Fragment(): Form2Fragment =
    generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<Form2Fragment>().first()
