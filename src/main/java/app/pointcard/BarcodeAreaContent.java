package app.pointcard;

import composeutil.ChangedFlags;

import runtime.Composer;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcodeKt;

import functions.BarcodeFilter;

import internal.Lambda;

import base.KotlinUnit;

/**
 * Recomposition callback that redraws the barcode area with the rect and value captured at
 * creation.
 */
public final class BarcodeAreaContent extends Lambda implements BarcodeFilter {
    public final int changed;
    public final RectDp rect;
    public final PointCardBlockViewBlueprint.Item.Barcode.BarcodeValue barcode;

    public BarcodeAreaContent(RectDp rect, PointCardBlockViewBlueprint.Item.Barcode.BarcodeValue barcode, int changed) {
        super(2);
        this.rect = rect;
        this.barcode = barcode;
        this.changed = changed;
    }

    @Override // functions.BarcodeFilter
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 1 forces the rerun; updateChangedFlags adjusts the remaining bits before
        // BarcodeArea receives them.
        PointCardBarcodeKt._access$BarcodeArea(this.rect, this.barcode, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        return kotlinUnit;
    }
}
