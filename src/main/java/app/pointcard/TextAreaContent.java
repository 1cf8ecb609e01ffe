package app.pointcard;

import composeutil.ChangedFlags;

import runtime.Composer;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcodeKt;

import functions.BarcodeFilter;

import internal.Lambda;

import base.KotlinUnit;

/**
 * Recomposition callback that redraws the text area for the captured barcode item.
 */
public final class TextAreaContent extends Lambda implements BarcodeFilter {
    public final int changed;
    public final PointCardBlockViewBlueprint.Item.Barcode barcode;

    public TextAreaContent(PointCardBlockViewBlueprint.Item.Barcode barcode, int changed) {
        super(2);
        this.barcode = barcode;
        this.changed = changed;
    }

    @Override // functions.BarcodeFilter
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR with 1 forces the rerun even when the recorded flags would let it skip; e.g. 6
        // becomes 7.
        PointCardBarcodeKt._access$TextArea(this.barcode, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        return kotlinUnit;
    }
}
