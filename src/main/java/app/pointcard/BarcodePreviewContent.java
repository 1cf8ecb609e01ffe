package app.pointcard;

import composeutil.ChangedFlags;

import runtime.Composer;

import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.BarcodeKt;

import functions.BarcodeFilter;

import internal.Lambda;

import base.KotlinUnit;

/**
 * Recomposition callback that runs the barcode preview again with the caller's changed flags.
 */
public final class BarcodePreviewContent extends Lambda implements BarcodeFilter {
    public final int changed;

    public BarcodePreviewContent(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override // functions.BarcodeFilter
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR with 1 sets the force bit so the rerun is not skipped, e.g. 0 becomes 1.
        BarcodeKt._access$Preview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        return kotlinUnit;
    }
}
