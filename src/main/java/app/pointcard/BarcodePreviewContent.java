/*
 * Restart callback that re-invokes the Preview composable in BarcodeKt with the Composer handed in
 * by Compose.
 */
package app.pointcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.BarcodeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BarcodePreviewContent extends Lambda implements Function2 {
    public final int changed;

    public BarcodePreviewContent(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override // functions.BarcodeFilter
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured flags get their lowest bit set, which forces the Preview body to run
        // instead of being skipped, and they pass through updateChangedFlags.
        BarcodeKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        Unit kotlinUnit = Unit.INSTANCE;
        return kotlinUnit;
    }
}
