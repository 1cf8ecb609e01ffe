package app.pointcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Recomposition callback that reruns the no-login preview with its captured changed flags.
 */
public final class NoLoginPreviewContent extends Lambda implements Function2 {
    public final int changed;

    public NoLoginPreviewContent(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override // functions.BarcodeFilter
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR with 1 forces the rerun, so a stored 0 goes through as 1.
        PointCardNoLoginKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        Unit kotlinUnit = Unit.INSTANCE;
        return kotlinUnit;
    }
}
