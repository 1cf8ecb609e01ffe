/*
 * Restart callback that re-invokes Preview in PointCardQRCodeKt, with the Composer passed to
 * invoke, when Compose re-runs its scope.
 */
package app.pointcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class QRCodePreviewContent extends Lambda implements Function2 {
    public final int changed;

    public QRCodePreviewContent(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override // functions.BarcodeFilter
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit of the stored flags forces the Preview to run, and
        // updateChangedFlags adjusts the others.
        PointCardQRCodeKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        Unit kotlinUnit = Unit.INSTANCE;
        return kotlinUnit;
    }
}
