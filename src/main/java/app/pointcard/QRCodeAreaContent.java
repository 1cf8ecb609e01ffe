package app.pointcard;

import composeutil.ChangedFlags;

import runtime.Composer;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;

import functions.BarcodeFilter;

import internal.Lambda;

import base.KotlinUnit;

/**
 * Recomposition callback that redraws the QR code area for the captured code value.
 */
public final class QRCodeAreaContent extends Lambda implements BarcodeFilter {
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
        // OR with 1 forces the rerun; the code is the one captured when the callback was created.
        PointCardQRCodeKt._access$QrCodeArea(this.code, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        return kotlinUnit;
    }
}
