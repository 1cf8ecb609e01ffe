/*
 * Builds one photo page from the URL in its arguments. The URL goes into a YLPhotoViewModel,
 * clicks on the page and on the photo are handed to that view model, and Glide loads the image
 * into the photo view. The view model answers through this fragment's onClick, which passes the
 * event on to the CallBack the host set, if any.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import li.yapp.sdk.databinding.PagerPhotoBinding

/** One page of the photo pager: the photo at its URL, fitted to the display's width. */
class YLPhotoFragment : Fragment(), YLPhotoViewModel.CallBack {
    interface CallBack {
        fun onClick()
    }

    /**
     * Each fragment owns its own view model, wired back to this fragment as soon as it is created.
     */
    private val viewModel = YLPhotoViewModel().also { it.callBack = this }
    private var callBack: CallBack? = null

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PagerPhotoBinding.inflate(inflater, container, false)
        // A page built without the URL argument gets an empty URL rather than failing.
        val url = requireArguments().getString(ARGS_URL).orEmpty()
        viewModel.photoUrl.value = url
        binding.root.setOnClickListener { viewModel.onOutsideClick() }
        binding.photo.setOnClickListener { viewModel.onImageClick() }
        Glide.with(this).asBitmap().load(url).listener(PhotoSizeRequestListener(requireContext(), binding)).into(binding.photo)
        return binding.root
    }

    /**
     * With no CallBack set, the click is dropped.
     */
    override fun onClick() {
        callBack?.onClick()
    }

    companion object {
        private const val ARGS_URL = "ARGS_URL"

        /**
         * The URL goes in the arguments, which the fragment manager restores when it recreates the
         * page; the CallBack is held only in memory, so a recreated page has none until
         * setCallBack is called again.
         */
        fun getInstance(url: String) = YLPhotoFragment().apply { arguments = Bundle().apply { putString(ARGS_URL, url) } }
    }
}
