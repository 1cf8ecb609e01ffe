package li.yapp.sdk.features.atom.presentation.view.composable.item.components;

import h1.j;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;

import ql.p_2;
import ql.q_2;

import rl.k_2;
import rl.m_2;

public final class VerticalItemContentLambda extends m_2 implements q_2 {
    public final VerticalItemImagePosition position;
    public final DisclosureIndicatorAppearance indicatorAppearance;
    public final float firstDimension;
    public final float secondDimension;
    public final p_2<j, Integer, dl.p_2> firstContent;
    public final p_2<j, Integer, dl.p_2> secondContent;

    public VerticalItemContentLambda(VerticalItemImagePosition position, DisclosureIndicatorAppearance appearance, float firstDimension, float secondDimension, p_2<? super j, ? super Integer, dl.p_2> firstContent, p_2<? super j, ? super Integer, dl.p_2> secondContent) {
        super(3);
        this.position = position;
        this.indicatorAppearance = appearance;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.firstContent = (p_2<j, Integer, dl.p_2>) firstContent;
        this.secondContent = (p_2<j, Integer, dl.p_2>) secondContent;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        int changedBit;
        androidx.compose.ui.e_2 contentsModifier = (androidx.compose.ui.e_2) modifierArg;
        j composer = (j) composerArg;
        int intValue = ((Number) changedArg).intValue();
        k_2.f(contentsModifier, "contentsModifier");
        // When the caller left the modifier's bits unset, they are filled from an equality check:
        // four means changed and two means the same.
        if ((intValue & 14) == 0) {
            if (composer.G(contentsModifier)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            intValue |= changedBit;
        }
        if ((intValue & 91) == 18 && composer.q()) {
            composer.v();
        } else {
            // Only the modifier's bits come from the caller; the constant supplies the flags for
            // the captured position, appearance and content arguments.
            VerticalItemContentLayoutKt._access$Contents_nSlTg7c(contentsModifier, this.position, this.indicatorAppearance, this.firstDimension, this.secondDimension, this.firstContent, this.secondContent, composer, (intValue & 14) | 0x1b0200);
        }
        return dl.p_2.a;
    }
}
