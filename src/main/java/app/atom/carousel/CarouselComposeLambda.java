/*
 * Restart callback for the inner carousel: it keeps the blueprint, its content and the per-item
 * composable from the original call, and each invoke re-runs InnerCarousel with them, the Composer
 * given as first argument, and the saved change flags with bit 0 set and passed through
 * updateChangedFlags. All four fields are final, so every restart sees exactly the values of the
 * call that created this object.
 */
package app.atom.carousel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselComposeLambda extends Lambda implements Function2 {
    public final int $changed;
    public final CarouselBlockViewBlueprint blueprint;
    public final CarouselBlockViewBlueprint.Content content;
    /**
     * Per-item composable handed on unchanged to InnerCarousel; its four parameters are an item
     * blueprint, a modifier, the composer and an Integer of change flags.
     */
    public final Function4<ViewBlueprint, Modifier, androidx.compose.runtime.Composer, Integer, Unit> contentComposable;

    public CarouselComposeLambda(CarouselBlockViewBlueprint blueprint, CarouselBlockViewBlueprint.Content content, Function4<? super ViewBlueprint, ? super Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> contentComposable, int changedFlag) {
        super(2);
        this.blueprint = blueprint;
        this.content = content;
        this.contentComposable = (Function4<ViewBlueprint, Modifier, androidx.compose.runtime.Composer, Integer, Unit>) contentComposable;
        this.$changed = changedFlag;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o1).intValue();
        CarouselKt._access$InnerCarousel(this.blueprint, this.content, this.contentComposable, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
