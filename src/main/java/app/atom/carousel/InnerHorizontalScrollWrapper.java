/*
 * Restarts the inner horizontal scroll composable with the arguments captured when it last ran.
 * Compose calls invoke with a composer when the recompose scope is invalidated, and this forwards
 * the stored blueprint, content and item lambda to InnerHorizontalScroll in HorizontalScrollKt.
 */
package app.atom.carousel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

public final class InnerHorizontalScrollWrapper extends Lambda implements Function2 {
    public final HorizontalScrollBlockViewBlueprint $blueprint;
    /**
     * Changed bits from the original call, reused on every restart.
     */
    public final int $changedFlags;
    public final HorizontalScrollBlockViewBlueprint.Content $content;
    public final Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> $itemContent;

    public InnerHorizontalScrollWrapper(HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, HorizontalScrollBlockViewBlueprint.Content content, Function4<? super ViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> function4, int changedFlags) {
        super(2);
        this.$blueprint = horizontalScrollBlockViewBlueprint;
        this.$content = content;
        this.$itemContent = (Function4<ViewBlueprint, Modifier, Composer, Integer, Unit>) function4;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The incoming changed argument is ignored; only the stored flags are forwarded.
     */
    public final void invoke(Composer composer, int changed) {
        HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint = this.$blueprint;
        HorizontalScrollBlockViewBlueprint.Content content = this.$content;
        Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> function4 = this.$itemContent;
        // Setting the lowest bit before updateChangedFlags marks the call as forced, so the
        // restarted body recomposes instead of skipping because its arguments are unchanged.
        int updatedChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        HorizontalScrollKt._access$InnerHorizontalScroll(horizontalScrollBlockViewBlueprint, content, function4, composer, updatedChangedFlags);
    }
}
