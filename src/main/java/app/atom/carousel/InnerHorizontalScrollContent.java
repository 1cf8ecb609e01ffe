/*
 * Draws the inner horizontal scroll row of a carousel block as a Compose LazyRow. The body derives
 * a base modifier from the remeasure trigger, adds the content's top and bottom padding, attaches
 * a remembered listener tied to the rect state, and then lays out the items through a remembered
 * LazyRowItemsBuilder. The list state, rect state and visibility state belong to the caller and
 * are only passed through, with the visibility state reaching the items by way of the builder.
 */
package app.atom.carousel;

import h1.Composer;
import h1.MutableState;
import h1.n3_2;
import rl.Lambda;
import ql.Function1;
import ql.Function2;
import ql.Function4;
import dl.Unit;
import z1.Rect;

import androidx.compose.ui.Modifier;
import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

import x0.LazyDslKt;
import x0.LazyListState;

public final class InnerHorizontalScrollContent extends Lambda implements Function2 {
    public final HorizontalScrollBlockViewBlueprint $blueprint;
    public final HorizontalScrollBlockViewBlueprint.Content $content;
    public final Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> $itemContent;
    public final LazyListState $listState;
    public final n3_2<Float> $remeasureTrigger;
    public final MutableState<Rect> $scrollState;
    public final MutableState<Boolean> $visibleState;

    public InnerHorizontalScrollContent(HorizontalScrollBlockViewBlueprint.Content content, LazyListState lazyListState, HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, Function4<? super ViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> function4, n3_2<Float> remeasureTrigger, MutableState<Rect> stateHolder, MutableState<Boolean> stateHolder2) {
        super(2);
        this.$content = content;
        this.$listState = lazyListState;
        this.$blueprint = horizontalScrollBlockViewBlueprint;
        this.$itemContent = (Function4<ViewBlueprint, Modifier, Composer, Integer, Unit>) function4;
        this.$remeasureTrigger = remeasureTrigger;
        this.$scrollState = stateHolder;
        this.$visibleState = stateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Compose skip check: when the changed bits report no change and the composer allows
        // skipping, the group's previous output is kept and nothing below runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The argument here is the value HorizontalScrollKt reads from $remeasureTrigger, so that
        // value is read on every run that is not skipped.
        Modifier heightModifier = cd.vg_2.l(androidx.compose.foundation.layout.h_2.a, HorizontalScrollKt._access$InnerHorizontalScroll$lambda$4(this.$remeasureTrigger));
        HorizontalScrollBlockViewBlueprint.Content content = this.$content;
        // top and bottom padding only
        Modifier paddedModifier = androidx.compose.foundation.layout.f.e(heightModifier, 0.0F, Dp.getComposeDp_D9Ej5fM(content.getPadding().getTop_La96OBg()), 0.0F, Dp.getComposeDp_D9Ej5fM(content.getPadding().getBottom_La96OBg()), 5);
        // Remembered with no keys, so the listener holding $scrollState is built once and that
        // same instance is passed on every recomposition while this slot stays composed.
        composer.startReplaceableGroup(-1731608571);
        Object sizeListener = composer.rememberedValue();
        if (sizeListener == Composer.Companion.Empty) {
            sizeListener = new HorizontalScrollSizeListener(this.$scrollState);
            composer.updateRememberedValue(sizeListener);
        }
        composer.endReplaceableGroup();
        Modifier positionedModifier = androidx.compose.ui.layout.b_2.a(paddedModifier, (Function1) sizeListener);
        LazyListState lazyListState = this.$listState;
        composer.startReplaceableGroup(-1731608450);
        boolean contentChanged = composer.changed(this.$content);
        HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint = this.$blueprint;
        // Non-short-circuit ORs make every changed call run, which the composer needs so each
        // compared value is recorded in its slot; content and blueprint are compared by equality,
        // the item lambda by identity.
        boolean blueprintChanged = contentChanged | composer.changed(horizontalScrollBlockViewBlueprint);
        Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> function4 = this.$itemContent;
        boolean anyChanged = blueprintChanged | composer.changedInstance(function4);
        Object itemsBuilder = composer.rememberedValue();
        // Rebuilt on first composition or when content, blueprint or item lambda changed; a
        // different $visibleState on its own does not replace the builder.
        if (anyChanged || itemsBuilder == Composer.Companion.Empty) {
            itemsBuilder = new LazyRowItemsBuilder(this.$content, horizontalScrollBlockViewBlueprint, function4, this.$visibleState);
            composer.updateRememberedValue(itemsBuilder);
        }
        composer.endReplaceableGroup();
        LazyDslKt.LazyRow(positionedModifier, lazyListState, null, false, null, null, null, false, (Function1) itemsBuilder, composer, 0, 252);
    }
}
