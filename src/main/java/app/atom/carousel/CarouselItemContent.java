/*
 * Wraps a per-item composable so each item gets start and end padding. invoke rejects a null
 * blueprint or modifier and fills in change flags for whichever argument the caller left unset.
 * When the flags match the skip pattern and q returns true, it calls the composer's v; otherwise
 * it calls the wrapped composable with a padded modifier and only the blueprint's flag bits.
 */
package app.atom.carousel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class CarouselItemContent extends Lambda implements Function4 {
    public final Function4<ViewBlueprint, Modifier, h1.j, Integer, Unit> content;
    public final float endPadding;
    public final float startPadding;

    public CarouselItemContent(Function4<? super ViewBlueprint, ? super Modifier, ? super h1.j, ? super Integer, Unit> content, float startPadding, float endPadding) {
        super(4);
        this.content = (Function4<ViewBlueprint, Modifier, h1.j, Integer, Unit>) content;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        ViewBlueprint blueprint = (ViewBlueprint) o;
        Modifier modifier = (Modifier) o1;
        h1.j composer = (h1.j) o2;
        int i = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(blueprint, "blueprint");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Compose change flags: skip when neither argument changed
        int dirty;
        if ((i & 14) == 0) {
            dirty = (composer.G(blueprint) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Bits 4-6 (mask 112) belong to the modifier and are filled the same way, with 32 or 16,
        // only when the caller left them zero.
        if ((i & 112) == 0) {
            dirty |= composer.G(modifier) ? 32 : 16;
        }
        // 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 needs bits 1, 4 and 7 set with the others
        // clear. Example: with i = 0 and both G calls false, dirty is 2 | 16 = 18, so this test
        // fails; with i = 128 it becomes 146.
        if ((dirty & 731) == 146 && composer.q()) {
            composer.v();
        } else {
            // The start and end paddings go through Dp.getComposeDp into the second and fourth
            // float slots, and dirty & 14 forwards only the blueprint's flag bits.
            this.content.invoke(blueprint, androidx.compose.foundation.layout.f.e(modifier, 0.0F, Dp.getComposeDp_D9Ej5fM(this.startPadding), 0.0F, Dp.getComposeDp_D9Ej5fM(this.endPadding), 5), composer, Integer.valueOf(dirty & 14));
        }
        return Unit.INSTANCE;
    }
}
