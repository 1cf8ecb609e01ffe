/*
 * Renders the body of a carousel block for whatever content value it is handed. With content, it
 * delegates to CarouselKt's InnerCarousel, passing along the captured blueprint and inner-content
 * renderer. Without content, it emits an empty box whose shape comes from the blueprint. The
 * incoming changed flags are refined first, and the result decides whether the whole call may be
 * skipped.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public final class CarouselBlockContent extends Lambda implements Function3 {
    public final CarouselBlockViewBlueprint $blueprint;
    public final Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> $innerContent;

    public CarouselBlockContent(CarouselBlockViewBlueprint carouselBlockViewBlueprint, Function4<? super ViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> innerContent) {
        super(3);
        this.$blueprint = carouselBlockViewBlueprint;
        this.$innerContent = (Function4<ViewBlueprint, Modifier, Composer, Integer, Unit>) innerContent;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        CarouselBlockViewBlueprint.Content content = (CarouselBlockViewBlueprint.Content) contentArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // If the low bits kept by mask 14 carry nothing from the caller, the composer is asked
        // about content and 4 (changed) or 2 (unchanged) is ORed in. For example, 16 with
        // unchanged content becomes 18.
        if ((i & 14) == 0) {
            i |= composer.changed(content) ? 4 : 2;
        }
        // Skipping needs the masked value to be exactly 18. Starting from 16 with unchanged
        // content gives 18, so a skipping composer bypasses the body. Changed content gives 20,
        // and 20 & 91 is 16, which forces a rerun.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CarouselBlockViewBlueprint blueprint = this.$blueprint;
            if (content != null) {
                composer.startReplaceableGroup(1883645653);
                // Shifts the content's change bits up three places into the range kept by mask
                // 112, so a flag of 4 becomes 32 and a flag of 2 becomes 16.
                CarouselKt._access$InnerCarousel(blueprint, content, this.$innerContent, composer, (i << 3) & 112);
                composer.endReplaceableGroup();
            } else {
                // No content yet: reserve space sized from the item width hint
                composer.startReplaceableGroup(1883645873);
                // The ratio is the reciprocal of the hint: a hint of 0.5 gives a ratio of 2, so
                // the placeholder is twice as wide as it is tall.
                BoxKt.Box(AspectRatioKt.aspectRatio(Modifier.Companion, 1 / blueprint.getItemWidthFractionHint(), false), composer, 0);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
