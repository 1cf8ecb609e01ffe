/*
 * Shows one product from the arguments that newInstance copies out of a YLEcConnectProduct, and
 * wires up its controls. The favourite box follows the view model's isFavorite and sends taps to
 * it. The view model is built by a factory that passes the injected FavoriteUseCase, the product
 * id and this fragment as its callback. Each tracked action (screen shown, colour or size chosen,
 * image tapped, add to cart, move to cart) creates a Completable around a tracker and subscribes
 * to it at once.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import androidx.core.os.bundleOf
import android.widget.RadioButton
import android.widget.RadioGroup
import app.ecommerce.analytics.ColorChangeTracker
import app.ecommerce.analytics.EcAddCartTracker
import app.ecommerce.analytics.EcDetailScreenTracker
import app.ecommerce.analytics.EcSizeChangeTracker
import app.ecommerce.analytics.ImageExpandTracker
import app.ecommerce.analytics.MoveCartTracker
import io.reactivex.Completable
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.YLEcConnectProduct

/** A product's detail: its name, price and description. */
class YLEcConnectDetailFragment : Hilt_YLEcConnectDetailFragment(), YLEcConnectDetailViewModel.Callback,
    YLEcConnectDescriptionFragment.Callback {
    companion object {
        private const val ARGUMENT_ID = "ARGUMENT_ID"
        private const val ARGUMENT_NAME = "ARGUMENT_NAME"
        private const val ARGUMENT_PRICE = "ARGUMENT_PRICE"
        private const val ARGUMENT_DESCRIPTION = "ARGUMENT_DESCRIPTION"
        private const val ARGUMENT_COLORS = "ARGUMENT_COLORS"
        private const val ARGUMENT_SIZES = "ARGUMENT_SIZES"

        /** The category of the shop's tracked events. */
        private const val EVENT_CATEGORY = "ec"

        /**
         * Colours and sizes are stored as String arrays so that getStringArray can read them back.
         */
        fun newInstance(product: YLEcConnectProduct) = YLEcConnectDetailFragment().apply {
            arguments = bundleOf(
                ARGUMENT_ID to product.id,
                ARGUMENT_NAME to product.name,
                ARGUMENT_PRICE to product.price,
                ARGUMENT_DESCRIPTION to product.description,
                ARGUMENT_COLORS to product.colors.toTypedArray(),
                ARGUMENT_SIZES to product.sizes.toTypedArray(),
            )
        }
    }

    /**
     * Hilt injects this in the generated base class. The view model factory reads it only when the
     * view model is first built, after injection.
     */
    @Inject
    lateinit var favoriteUseCase: FavoriteUseCase

    /**
     * The initializer runs only when the view model is first created. A recreated fragment gets
     * the existing view model, whose callback still points at the old fragment until it is reset
     * in onViewCreated.
     */
    private val viewModel: YLEcConnectDetailViewModel by viewModels {
        viewModelFactory {
            initializer { YLEcConnectDetailViewModel(favoriteUseCase, requireArguments().getString(ARGUMENT_ID).orEmpty(), this@YLEcConnectDetailFragment) }
        }
    }

    /**
     * Called by the view model. It does nothing when the view is gone, since a Snackbar needs a
     * view to attach to.
     */
    override fun showFavoriteErrorSnackbar() {
        val root = view ?: return
        Snackbar.make(root, R.string.ec_connect_favorite_error, Snackbar.LENGTH_LONG).show()
    }

    /** The description overlay closed: the detail below shows as it was. */
    override fun closeDescription() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ec_connect_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing name becomes an empty string, which is used for the title, the overlay and
        // every tracker.
        val name = args.getString(ARGUMENT_NAME).orEmpty()
        view.requireViewById<TextView>(R.id.ec_connect_detail_name).text = name
        view.requireViewById<TextView>(R.id.ec_connect_detail_price).text = args.getString(ARGUMENT_PRICE)
        val description = view.requireViewById<TextView>(R.id.ec_connect_detail_description)
        description.text = args.getString(ARGUMENT_DESCRIPTION)
        // The whole description opens as an overlay above the detail.
        description.setOnClickListener {
            // The overlay is added rather than replaced, so the detail stays underneath it, and
            // being on the back stack, the back button pops it.
            parentFragmentManager.beginTransaction()
                .add(R.id.ec_connect_detail_container, YLEcConnectDescriptionFragment.newInstance(name, description.text.toString(), this))
                .addToBackStack(null)
                .commit()
        }
        // The same id the view model was given; it is empty when the argument is missing.
        val id = args.getString(ARGUMENT_ID).orEmpty()
        val favorite = view.requireViewById<CheckBox>(R.id.ec_connect_detail_favorite)
        // Observing with viewLifecycleOwner ends the observer together with this view, so a
        // recreated view does not add a second one.
        viewModel.isFavorite.observe(viewLifecycleOwner) {
            // Enabled once the saved state is known: before that a tap would not toggle anything.
            favorite.isEnabled = it != null
            favorite.isChecked = it == true
        }
        favorite.setOnClickListener { viewModel.onFavoriteClick() }
        // The view model outlives a recreated detail: the new one takes over its callback.
        viewModel.callback = this
        // Sent each time the view is created, with the id passed as both of the tracker's last two
        // arguments.
        Completable.create(EcDetailScreenTracker(requireActivity(), name, id, id)).subscribe()

        val activity = requireActivity()
        // A null array, meaning the product has no colours, adds no buttons.
        addChoices(view.requireViewById(R.id.ec_connect_detail_colors), args.getStringArray(ARGUMENT_COLORS)) {
            Completable.create(ColorChangeTracker(activity, EVENT_CATEGORY, it, id)).subscribe()
        }
        addChoices(view.requireViewById(R.id.ec_connect_detail_sizes), args.getStringArray(ARGUMENT_SIZES)) {
            Completable.create(EcSizeChangeTracker(activity, EVENT_CATEGORY, it, id)).subscribe()
        }
        view.requireViewById<View>(R.id.ec_connect_detail_image).setOnClickListener {
            Completable.create(ImageExpandTracker(activity, EVENT_CATEGORY, name, id)).subscribe()
        }
        // On these buttons, a tap only sends the tracking event.
        view.requireViewById<View>(R.id.ec_connect_detail_add_cart).setOnClickListener {
            Completable.create(EcAddCartTracker(activity, EVENT_CATEGORY, name, id)).subscribe()
        }
        view.requireViewById<View>(R.id.ec_connect_detail_move_cart).setOnClickListener {
            Completable.create(MoveCartTracker(activity, EVENT_CATEGORY, name, id)).subscribe()
        }
    }

    /** One radio button per choice; checking one calls [onChoose] with it. */
    private fun addChoices(group: RadioGroup, choices: Array<String>?, onChoose: (String) -> Unit) {
        // Buttons are appended to the group's existing children, and a new set is made each time
        // the view is created.
        choices?.forEach { choice ->
            group.addView(RadioButton(group.context).apply {
                text = choice
                // This uses a click listener rather than a check change listener, so the event
                // fires on every tap, including a tap on the choice already checked.
                setOnClickListener { onChoose(choice) }
            })
        }
    }
}
