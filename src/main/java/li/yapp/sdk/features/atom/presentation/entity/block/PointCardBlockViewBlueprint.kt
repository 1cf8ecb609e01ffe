/*
 * Models a point card block as a single Flow of Item states: Loading, a login prompt, a barcode or
 * QR code with accessory texts, or an error; only Error carries its own box settings.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

/** A point card block: what it shows, as it loads. */
class PointCardBlockViewBlueprint(
    val item: Flow<Item>,
) : BlockViewBlueprint {

    /**
     * Sealed, so a when expression over Item must cover all five subclasses or have an else
     * branch.
     */
    sealed class Item {
        /**
         * A single shared object with no data, so every loading state is the same instance.
         */
        object Loading : Item()

        /** No user is logged in: the message, the image and the login button. */
        class NoLogin(val message: Message, val image: Image, val button: Button) : Item() {
            /**
             * The prompt's text and its colour, held as an Int.
             */
            class Message(val text: String, val color: Int)
            /** The image, in the box of [appearance] at [aspectRatio]; the no-image box while it loads or when it fails. */
            class Image(
                val uri: Uri,
                val action: Action,
                val actionEventTracking: Map<String, String>,
                val appearance: Appearance = Appearance(Dp.Zero, Dp.Zero, 0xFFDDDDDD.toInt()),
                val aspectRatio: Ratio = Ratio(16f, 10f),
            ) {
                /**
                 * Box settings for the image; Image's default uses zero elevation and zero corner
                 * radius.
                 */
                class Appearance(
                    @get:JvmName("getElevation_La96OBg") val elevation: Dp,
                    @get:JvmName("getCornerRadius_La96OBg") val cornerRadius: Dp,
                    val noImageBackgroundColor: Int,
                )
            }
            /**
             * The login button's label, the action a tap sends and its analytics map.
             */
            class Button(val text: String, val action: Action, val actionAnalytics: Map<String, String>)
        }

        /** The member number as a barcode, with its text. */
        class Barcode(val value: BarcodeValue, val size: PointCardItemAppearance.Size, val texts: List<AccessoryText>) : Item() {
            /**
             * Pairs the code with its CodeType.
             */
            class BarcodeValue(val code: String, val codeType: CodeType)
        }

        /** The member number as a QR code, with its text. */
        class QRCode(val value: QRCodeValue, val texts: List<AccessoryText>) : Item() {
            /**
             * Only the code string; a QR code carries no type.
             */
            class QRCodeValue(val code: String)
        }

        /**
         * The failure state; unlike the others it brings its own box settings, text colour and
         * message.
         */
        class Error(
            val background: Background,
            val border: Border,
            val margin: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val textColor: Int,
            val message: String,
        ) : Item()
    }

    /** A text shown with the code (e.g. the points), in the block's box and text style. */
    class AccessoryText(val text: String, val appearance: Appearance) {
        /**
         * Box settings and text style for one accessory text.
         */
        class Appearance(
            val background: Background,
            val border: Border,
            val margin: RectDp,
            val padding: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val text: li.yapp.sdk.features.atom.domain.entity.appearance.Text,
        )
    }
}
