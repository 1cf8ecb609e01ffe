/*
 * Restart callback for the QR code area: when Compose re-runs the scope, invoke calls QrCodeArea
 * in PointCardQRCodeKt again with the captured code value and flags.
 */
package app.pointcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class QRCodeAreaContent extends Lambda implements Function2 {
    /**
     * Flags from the first QrCodeArea call.
     */
    public final int changed;
    public final PointCardBlockViewBlueprint.Item.QRCode.QRCodeValue code;

    public QRCodeAreaContent(PointCardBlockViewBlueprint.Item.QRCode.QRCodeValue code, int changed) {
        super(2);
        this.code = code;
        this.changed = changed;
    }

    @Override // functions.BarcodeFilter
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The forced lowest bit keeps the re-run from being skipped, and updateChangedFlags
        // adjusts the rest.
        PointCardQRCodeKt._access$QrCodeArea(this.code, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        Unit kotlinUnit = Unit.INSTANCE;
        return kotlinUnit;
    }
}
