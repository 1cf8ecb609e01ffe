/*
 * Full-screen dialog that pages through a list of links passed in its arguments as JSON. It shows
 * a "current/total" indicator and reports each newly selected page through a fragment result.
 * newInstance must be used to build it, because onCreateView reads the links and start index from
 * the arguments. Photo clicks arrive through the adapter callback and dismiss the dialog.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.setFragmentResult
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog
import li.yapp.sdk.core.presentation.view.customview.setOnAnimationClick
import li.yapp.sdk.core.util.YLMoshiUtil
import li.yapp.sdk.databinding.DialogImagePagerBinding
import li.yapp.sdk.model.gson.YLLink

class YLPhotoPagerDialog : FullScreenDialog(), YLPhotoPagerAdapter.CallBack {
    companion object {
        private const val ARGS_LINKS = "ARGS_LINKS"
        private const val ARGS_INDEX = "ARGS_INDEX"

        const val DIALOG_DISMISS_REQUEST_KEY = "DIALOG_DISMISS_REQUEST_KEY"
        const val RESULT_INDEX_KEY = "RESULT_INDEX_KEY"

        /**
         * Links are stored as one Moshi JSON string, so the argument Bundle needs no Parcelable
         * support from YLLink.
         */
        fun newInstance(links: List<YLLink>, index: Int = 0) = YLPhotoPagerDialog()
            .apply {
                arguments = Bundle().apply {
                    putString(
                        ARGS_LINKS,
                        YLMoshiUtil.getListJsonAdapter(YLLink::class.java).toJson(links)
                    )
                    putInt(ARGS_INDEX, index)
                }
            }
    }

    private lateinit var binding: DialogImagePagerBinding
    private val viewModel = YLPhotoPagerDialogViewModel()
    private val adapter by lazy {
        YLPhotoPagerAdapter(childFragmentManager)
    }

    private fun updateIndicatorText(position: Int) {
        // Position is 0-based, so position 2 of 5 pages shows "3/5".
        viewModel.indicatorText.value = "${position + 1}/${adapter.count}"
    }

    override fun onClick() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window background comes from the view model's design colour, set before any view
        // exists.
        dialog.window?.let { window ->
            viewModel.designConfig.backGroundColor.value?.let {
                window.setBackgroundDrawable(
                    ColorDrawable(
                        it
                    )
                )
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogImagePagerBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@YLPhotoPagerDialog.viewModel
            this.lifecycleOwner = viewLifecycleOwner
            // Tapping anywhere on the root, outside the pager content, closes the dialog.
            this.root.setOnClickListener { dismiss() }
        }

        // A missing argument or a null parse result becomes an empty list through orEmpty, which
        // gives an empty pager.
        val urls = YLMoshiUtil.getListJsonAdapter(YLLink::class.java).fromJson(arguments?.getString(ARGS_LINKS, "") ?: "").orEmpty()
        val index = arguments?.getInt(ARGS_INDEX, 0) ?: 0

        binding.photoPager.let { pager ->
            adapter.callBack = this
            // Clearing first keeps a recreated view from appending the same links twice to the
            // lazily kept adapter.
            adapter.urls.clear()
            adapter.urls.addAll(urls)
            adapter.notifyDataSetChanged()
            pager.setAdapter(adapter)

            binding.photoPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // The result under DIALOG_DISMISS_REQUEST_KEY is rewritten on every page change,
                // so a listener receives the latest selected index.
                override fun onPageSelected(position: Int) {
                    updateIndicatorText(position)
                    val result = Bundle().apply { putInt(RESULT_INDEX_KEY, position) }
                    setFragmentResult(DIALOG_DISMISS_REQUEST_KEY, result)
                }
            })
            // The page-change listener is registered before this call, so a jump to a non-zero
            // index fires onPageSelected and sets the result.
            pager.setCurrentItem(index)
        }

        // For index 0 the current item does not change, so no selection callback runs and the
        // indicator must be set here.
        updateIndicatorText(index)

        binding.close.setOnAnimationClick { dismiss() }
        // With one or no photos, the indicator is hidden.
        viewModel.indicatorVisibility.value = if (urls.count() > 1) View.VISIBLE else View.GONE

        return binding.root
    }
}
