/*
 * Turns a point-card block's flow of states into a flow of view items: a login prompt, a QR code
 * or barcode with its texts, or an error box. Each state is mapped as it is emitted to a
 * collector, so the blueprint follows the block's state. The text color comes from the block for
 * the prompt message and the error box.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import kotlinx.coroutines.flow.map
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint.Item
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.point2.domain.value.CodeType

class PointCardBlockMapper(
    private val resources: Resources,
) : ViewBlueprintMapper<PointCardBlock, PointCardBlockViewBlueprint> {

    /**
     * In the logged-out case the image and the button carry the same action and tracking, and the
     * image's appearance pairs the block's elevation and corner radius with a fixed color.
     */
    override fun map(entity: PointCardBlock): PointCardBlockViewBlueprint = PointCardBlockViewBlueprint(
        entity.state.map { state ->
            when (state) {
                is PointCardBlock.State.NoLogin -> Item.NoLogin(
                    Item.NoLogin.Message(state.message, entity.textColor),
                    Item.NoLogin.Image(state.imageUri, state.action, state.eventTracking,
                        Item.NoLogin.Image.Appearance(entity.appearance.elevation, entity.appearance.cornerRadius, 0xFFDDDDDD.toInt())),
                    Item.NoLogin.Button(state.buttonText, state.action, state.eventTracking),
                )
                is PointCardBlock.State.Code -> {
                    // Every text gets the same appearance, built from the block's appearance and
                    // its text appearance.
                    val texts = state.texts.map { PointCardBlockViewBlueprint.AccessoryText(it, accessoryAppearance(entity)) }
                    // Only the QR type is drawn as a QR code; every other code type becomes a
                    // medium barcode that keeps its code type.
                    if (state.codeType == CodeType.QR) {
                        Item.QRCode(Item.QRCode.QRCodeValue(state.code), texts)
                    } else {
                        Item.Barcode(Item.Barcode.BarcodeValue(state.code, state.codeType), PointCardItemAppearance.Size.Medium, texts)
                    }
                }
                is PointCardBlock.State.Error -> entity.appearance.let {
                    // The error box takes the block's appearance without its padding, and its
                    // message is read from resources each time an error state arrives.
                    Item.Error(it.background, it.border, it.margin, it.cornerRadius, it.elevation, entity.textColor,
                        resources.getString(R.string.atom_point_card_error))
                }
            }
        },
    )

    /**
     * Built anew for each code state, not cached.
     */
    private fun accessoryAppearance(entity: PointCardBlock) = entity.appearance.let {
        PointCardBlockViewBlueprint.AccessoryText.Appearance(it.background, it.border, it.margin, it.padding, it.cornerRadius, it.elevation, entity.textAppearance)
    }
}
