/*
 * Composable lambda that receives a contents modifier per call; every other input is fixed at
 * construction. The fixed inputs are an image position, a disclosure indicator appearance, two
 * float dimensions and two content lambdas. It works out whether the modifier changed, decides
 * whether to skip, and otherwise forwards everything to VerticalItemContentLayoutKt's Contents
 * accessor.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerticalItemContentLambda extends Lambda implements Function3 {
    public final VerticalItemImagePosition position;
    public final DisclosureIndicatorAppearance indicatorAppearance;
    public final float firstDimension;
    public final float secondDimension;
    public final Function2<Composer, Integer, kotlin.Unit> firstContent;
    public final Function2<Composer, Integer, kotlin.Unit> secondContent;

    public VerticalItemContentLambda(VerticalItemImagePosition position, DisclosureIndicatorAppearance appearance, float firstDimension, float secondDimension, Function2<? super Composer, ? super Integer, kotlin.Unit> firstContent, Function2<? super Composer, ? super Integer, kotlin.Unit> secondContent) {
        super(3);
        this.position = position;
        this.indicatorAppearance = appearance;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.firstContent = (Function2<Composer, Integer, kotlin.Unit>) firstContent;
        this.secondContent = (Function2<Composer, Integer, kotlin.Unit>) secondContent;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        int changedBit;
        androidx.compose.ui.Modifier contentsModifier = (androidx.compose.ui.Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(contentsModifier, "contentsModifier");
        // Mask 14 is binary 1110, the bits that describe the modifier; when all three are clear
        // the composer is asked, and 4 is recorded for a changed modifier, 2 for an unchanged one.
        if ((intValue & 14) == 0) {
            if (composer.changed(contentsModifier)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            intValue |= changedBit;
        }
        // 91 is binary 1011011. Example: incoming 0 with an unchanged modifier yields 2, and 2 &
        // 91 = 2, not 18, so Contents runs. Incoming 16 with an unchanged modifier yields 18, and
        // 18 & 91 = 18, so a skipping composer jumps over it.
        if ((intValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the modifier's bits (mask 14) are carried over from the incoming mask; 0x1b0200
            // is OR-ed in as fixed bits for the remaining arguments.
            VerticalItemContentLayoutKt._access$Contents_nSlTg7c(contentsModifier, this.position, this.indicatorAppearance, this.firstDimension, this.secondDimension, this.firstContent, this.secondContent, composer, (intValue & 14) | 0x1b0200);
        }
        return kotlin.Unit.INSTANCE;
    }
}
