/*
 * Renders the body of a horizontal scroll block from the content value it is given. When content
 * is present, it forwards the captured blueprint, the content and the inner-content renderer to
 * HorizontalScrollKt's InnerHorizontalScroll. When content is null, it emits an empty box shaped
 * by the blueprint's item width hint. The changed flags are completed first, and they decide
 * whether the call can be skipped.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class HorizontalScrollBlockContent extends Lambda implements Function3 {
    public final HorizontalScrollBlockViewBlueprint $blueprint;
    public final Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> $innerContent;

    public HorizontalScrollBlockContent(HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, Function4<? super ViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> innerContent) {
        super(3);
        this.$blueprint = horizontalScrollBlockViewBlueprint;
        this.$innerContent = (Function4<ViewBlueprint, Modifier, Composer, Integer, Unit>) innerContent;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        HorizontalScrollBlockViewBlueprint.Content content = (HorizontalScrollBlockViewBlueprint.Content) contentArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // When the caller left the bits under mask 14 empty, the composer compares content and ORs
        // in 4 if it changed or 2 if not. An input of 16 with unchanged content therefore becomes
        // 18.
        if ((i & 14) == 0) {
            i |= composer.changed(content) ? 4 : 2;
        }
        // Only a masked value of exactly 18 allows skipping. An input of 16 plus unchanged content
        // reaches 18 and, if the composer is skipping, jumps to the group end. With changed
        // content the value is 20, which masks to 16 and reruns the body.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalScrollBlockViewBlueprint blueprint = this.$blueprint;
            if (content != null) {
                composer.startReplaceableGroup(-1117065527);
                // The content's change bits move up three positions into the range kept by mask
                // 112; for example, 4 becomes 32 and 2 becomes 16.
                HorizontalScrollKt._access$InnerHorizontalScroll(blueprint, content, this.$innerContent, composer, (i << 3) & 112);
                composer.endReplaceableGroup();
            } else {
                // No content yet: reserve space sized from the item width hint
                composer.startReplaceableGroup(-1117065299);
                // Width over height equals one divided by the hint: a hint of 0.25 gives a ratio
                // of 4, producing a box four times as wide as tall.
                BoxKt.Box(AspectRatioKt.aspectRatio(Modifier.Companion, 1 / blueprint.getItemWidthFractionHint(), false), composer, 0);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
