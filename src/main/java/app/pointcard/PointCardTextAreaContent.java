/*
 * Restart lambda that re-runs PointCardQRCodeKt._access$TextArea with the captured modifier, QR
 * code item and change flags, passing along the Composer it is handed. The int second argument is
 * unboxed but otherwise unused, and Unit is always returned.
 */
package app.pointcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PointCardTextAreaContent extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final PointCardBlockViewBlueprint.Item.QRCode $qrCode;
    /**
     * These flags are captured at creation. Each invocation ORs in 1, so a stored 4 goes out as 5
     * and a stored 5 stays 5.
     */
    public final int $$changed;

    public PointCardTextAreaContent(Modifier eVar, PointCardBlockViewBlueprint.Item.QRCode qRCode, int i) {
        super(2);
        this.$modifier = eVar;
        this.$qrCode = qRCode;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced into the captured flags before they go through updateChangedFlags.
        PointCardQRCodeKt._access$TextArea(this.$modifier, this.$qrCode, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
