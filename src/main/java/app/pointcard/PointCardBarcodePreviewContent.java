package app.pointcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcodeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Recomposition callback for the point card barcode preview, passing along only the changed flags.
 */
public final class PointCardBarcodePreviewContent extends Lambda implements Function2 {
    public final int changed;

    public PointCardBarcodePreviewContent(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override // functions.BarcodeFilter
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR with 1 forces the rerun, so a stored 4 goes through as 5.
        PointCardBarcodeKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        Unit kotlinUnit = Unit.INSTANCE;
        return kotlinUnit;
    }
}
