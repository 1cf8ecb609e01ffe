package app.pointcard;

import composeutil.ChangedFlags;

import runtime.Composer;

import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardErrorKt;

import functions.BarcodeFilter;

import internal.Lambda;

import base.KotlinUnit;

/**
 * Recomposition callback that reruns the error state preview with its captured changed flags.
 */
public final class ErrorPreviewContent extends Lambda implements BarcodeFilter {
    public final int changed;

    public ErrorPreviewContent(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override // functions.BarcodeFilter
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR with 1 forces this rerun; the other changed bits pass through updateChangedFlags.
        PointCardErrorKt._access$Preview(composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        return kotlinUnit;
    }
}
