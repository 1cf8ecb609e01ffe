package li.yapp.sdk.features.atom.presentation.view.composable.block;

import dl.Unit;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;

import androidx.compose.ui.Modifier;

import h1.Composer;

import ql.Function3;
import ql.Function4;

import rl.Lambda;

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
        // When the low bits carry no change information for content, compare it with the
        // remembered value: 4 means changed, 2 means unchanged.
        if ((i & 14) == 0) {
            i |= composer.G(content) ? 4 : 2;
        }
        // Skip recomposition only when nothing relevant changed and the composer allows skipping.
        if ((i & 91) == 18 && composer.q()) {
            composer.v();
        } else {
            CarouselBlockViewBlueprint blueprint = this.$blueprint;
            if (content != null) {
                composer.e(1883645653);
                // Shifting by 3 and masking with 112 moves the content change bits into the slot
                // of the second parameter of the inner call.
                CarouselKt._access$InnerCarousel(blueprint, content, this.$innerContent, composer, (i << 3) & 112);
                composer.E();
            } else {
                // No content yet: reserve space sized from the item width hint
                composer.e(1883645873);
                // Placeholder box with aspect ratio 1 over the width hint; a hint of 0.5 gives a
                // ratio of 2. A hint of 0 gives an infinite ratio.
                w0.f.a(androidx.compose.foundation.layout.b_2.a(Modifier.Companion.b, 1 / blueprint.getItemWidthFractionHint()), composer, 0);
                composer.E();
            }
        }
        return Unit.a;
    }
}
