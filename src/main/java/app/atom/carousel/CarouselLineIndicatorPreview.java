/*
 * Restart callback for the line-indicator preview: each invoke casts its first argument to a
 * Composer and re-runs PreviewLineIndicator with it and the saved change flags.
 */
package app.atom.carousel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselLineIndicatorPreview extends Lambda implements Function2 {
    public final int $changed;

    public CarouselLineIndicatorPreview(int changedFlag) {
        super(2);
        this.$changed = changedFlag;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o1).intValue();
        // The saved flags get bit 0 ORed in before updateChangedFlags on every re-run.
        CarouselKt._access$PreviewLineIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
