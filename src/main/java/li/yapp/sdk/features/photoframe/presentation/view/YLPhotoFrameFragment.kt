/*
 * Serves as the view side of YLPhotoFrameViewModel: button taps go to the view model, and the view
 * model calls back through CallBack to switch mode, take or pick a picture, rotate it, scroll the
 * frame list, share or finish. The view model's LiveData fill the frame list and load the chosen
 * frame over the preview. A taken or picked picture is cropped to a centred square and shown in
 * the trimming preview, and sharing draws the picture area to a bitmap, stores it through
 * MediaStore and opens a share chooser.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import stub.camera.CameraStandIn

/**
 * The photo frame screen: the camera's picture under the chosen frame, the frames of the screen's
 * link in a list below; the shutter (or a picture from the library) keeps the framed picture,
 * which can be rotated, and saved and shared with the frame's message.
 */
@AndroidEntryPoint
class YLPhotoFrameFragment : Hilt_YLPhotoFrameFragment(), YLPhotoFrameViewModel.CallBack {

    companion object {
        private val TAG = YLPhotoFrameFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(url: String) = YLPhotoFrameFragment().apply { arguments = bundleOf(YLRouter.ARGUMENT_URL to url) }
    }

    /**
     * Set by injection during attach; viewModel must not be read before then, or the lateinit
     * access throws.
     */
    lateinit var viewModelFactory: YLPhotoFrameViewModel.Factory

    /**
     * Made on first access, in onCreate, and kept in the fragment's ViewModelStore, so it outlives
     * re-creation of the view.
     */
    val viewModel: YLPhotoFrameViewModel by viewModels { viewModelFactory }

    @JvmField
    var binding: FragmentPhotoFrameBinding? = null

    private var isFrontCamera = false

    private val adapter = FrameAdapter()

    /**
     * Registered as a property initialiser because result launchers must be registered before the
     * fragment is created.
     */
    private val pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        // A cancelled pick gives a null uri; a null stream or an image decodeStream can't read is
        // skipped too.
        requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }?.let { showPicture(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both are set before addObserver, so whatever the view model does on lifecycle events can
        // already use them.
        viewModel.callBack = this
        viewModel.requestUrl = arguments?.getString(YLRouter.ARGUMENT_URL)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhotoFrameBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.frameList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.frameList.adapter = adapter
        binding.closeButton.setOnClickListener { viewModel.onClickCloseButton() }
        binding.backButton.setOnClickListener { viewModel.onClickBackButton() }
        binding.changeCameraButton.setOnClickListener { viewModel.onChangeCameraButton() }
        binding.shutterButton.setOnClickListener { viewModel.onClickShutterButton() }
        binding.libraryButton.setOnClickListener { viewModel.onClickLibraryButton() }
        binding.rotateButton.setOnClickListener { viewModel.onClickRotateButton() }
        binding.saveAndShareButton.setOnClickListener { viewModel.onClickSaveAndShareButton() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the back handler goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onKey() }
        // A null value, before anything is loaded, counts as camera mode, because null != false is
        // true.
        changeMode(viewModel.isCameraMode.value != false)
        viewModel.updateFrontCameraSupported(CameraStandIn.hasFrontCamera())
        viewModel.cells.observe(viewLifecycleOwner) { cells -> if (cells != null) adapter.cells = cells }
        viewModel.changeCameraButtonVisibility.observe(viewLifecycleOwner) { binding?.changeCameraButton?.visibility = it }
        viewModel.frameVisibility.observe(viewLifecycleOwner) { binding?.frame?.visibility = it }
        viewModel.selectedFrameUrl.observe(viewLifecycleOwner) { url ->
            binding?.frame?.let { Glide.with(this).load(url).fitCenter().into(it) }
            // Any chosen frame makes the overlay visible, whatever frameVisibility held before.
            viewModel.frameVisibility.value = View.VISIBLE
        }
        // Loads the frames each time the view is created, not only on first creation.
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not held while the fragment lives on.
        binding = null
    }

    override fun reloadData() = viewModel.reloadData()

    /** Shows [picture], cropped to a square, as the picture to frame. */
    private fun showPicture(picture: Bitmap) {
        val size = minOf(picture.width, picture.height)
        // Example: a 1200 by 800 picture gives size 800 and a crop starting at x 200, y 0, its
        // middle 800 by 800 square.
        val squareBmp = Bitmap.createBitmap(picture, (picture.width - size) / 2, (picture.height - size) / 2, size, size)
        val binding = binding ?: return
        // Both sides use the camera preview's width, so the trimming view is a square as wide as
        // the preview.
        binding.trimmingPreview.setSize(binding.picturePreview.width, binding.picturePreview.width)
        binding.trimmingPreview.setImageBitmap(squareBmp)
        viewModel.changeMode(false)
    }

    override fun sendScreen(screenName: String, id: String?) {
        Log.i(TAG, "screen: photo frame, name=$screenName, id=$id")
    }

    override fun showPhotoLibrary() = pickPicture.launch("image/*")

    override fun showErrorSnackbar() = showReloadDataErrorSnackbar()

    override fun takePicture(analytics: YLAnalyticsEvent?) {
        Log.i(TAG, "event: photo frame shutter, category=${analytics?.category} label=${analytics?.label}")
        showPicture(CameraStandIn.takePicture())
    }

    override fun rotatePicture() {
        // Adds 90 degrees per tap and wraps at 360, so 270 becomes 0; only the view turns, not the
        // bitmap.
        binding?.trimmingPreview?.let { it.rotation = (it.rotation + 90) % 360 }
    }

    /**
     * true is camera mode, with the live preview, shutter and library; false shows the kept
     * picture with back, rotate and save-and-share.
     */
    override fun changeMode(isOpen: Boolean) {
        val binding = binding ?: return
        binding.picturePreview.isVisible = isOpen
        binding.trimmingPreview.isVisible = !isOpen
        binding.shutterButton.isVisible = isOpen
        binding.libraryButton.isVisible = isOpen
        binding.backButton.isVisible = !isOpen
        binding.rotateButton.isVisible = !isOpen
        binding.saveAndShareButton.isVisible = !isOpen
    }

    override fun changeCamera() {
        isFrontCamera = !isFrontCamera
    }

    override fun scrollList(left: Int, right: Int) {
        // Example: with a cell from 300 to 500 in a 600-wide list, its centre 400 lies 100 right
        // of the list's centre 300, so the list scrolls by 100.
        binding?.frameList?.let { it.smoothScrollBy((left + right) / 2 - it.width / 2, 0) }
    }

    override fun finishActivity() {
        activity?.finish()
    }

    override fun sendEventLibrary(analytics: YLAnalyticsEvent?) {
        Log.i(TAG, "event: photo frame library, category=${analytics?.category} label=${analytics?.label}")
    }

    /** Saves the framed picture to the device's pictures and shares it with [message]. */
    override fun saveAndShare(message: String, analytics: YLAnalyticsEvent?) {
        Log.i(TAG, "event: photo frame share, category=${analytics?.category} label=${analytics?.label}")
        // The saved image is what pictureArea draws at this moment; with no view nothing is
        // shared.
        val framed = binding?.pictureArea?.drawToBitmap() ?: return
        // insertImage returns null when the insert fails, and then no share starts; the message is
        // used as both title and description.
        val uri = MediaStore.Images.Media.insertImage(requireContext().contentResolver, framed, message, message) ?: return
        val intent = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, android.net.Uri.parse(uri)).putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(intent, null))
    }

    /** The frames, each shown by its image; a tap chooses it. */
    inner class FrameAdapter : RecyclerView.Adapter<FrameAdapter.FrameHolder>() {
        var cells: List<YLPhotoFrameCell> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /** A frame's view, which shows whether its frame (the one it is bound to) is chosen. */
        inner class FrameHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
            /**
             * The LiveData this holder now follows, kept so a rebind can unhook it.
             */
            private var isSelected: LiveData<Boolean>? = null
            private val observer = Observer<Boolean> { imageView.isSelected = it }

            fun bind(cell: YLPhotoFrameCell) {
                // Without this, a recycled holder would keep following its old cell and show that
                // cell's selection.
                isSelected?.removeObserver(observer)
                // Observed with the view's lifecycle, so observers stop when the view is
                // destroyed.
                isSelected = cell.isSelected.also { it.observe(viewLifecycleOwner, observer) }
                imageView.contentDescription = cell.title
                Glide.with(this@YLPhotoFrameFragment).load(cell.url).fitCenter().into(imageView)
                imageView.setOnClickListener { cell.onSelectFrame(it) }
            }
        }

        override fun getItemCount() = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FrameHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_photo_frame, parent, false) as ImageView)

        override fun onBindViewHolder(holder: FrameHolder, position: Int) = holder.bind(cells[position])
    }
}
