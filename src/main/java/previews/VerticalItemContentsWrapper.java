package previews;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

/**
 * Restart lambda for the vertical Contents composable. It captures every argument of the original
 * call, including both content slots, so a restart replays the same layout inputs.
 */
public final class VerticalItemContentsWrapper extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final DisclosureIndicatorAppearance $disclosureIndicator;
    public final Function2<Composer, Integer, Unit> $imageContent;
    public final VerticalItemImagePosition $imagePosition;
    public final float $horizontalSpacing;
    public final Modifier $modifier;
    public final Function2<Composer, Integer, Unit> $textContent;
    public final float $verticalSpacing;

    /**
     * The arguments must stay in the order that Contents declares: modifier, image position,
     * indicator, horizontal then vertical spacing, image content, text content. Swapping the two
     * floats or the two slots would compile but change the layout. The changedFlags argument is
     * ignored, and the stored flags with bit 0 set go through updateChangedFlags.
     */
    public final Unit invoke(Composer composer, int changedFlags) {
        // Restarts the composable with the updated change flags
        VerticalItemContentLayoutKt._access$Contents_nSlTg7c(this.$modifier, this.$imagePosition, this.$disclosureIndicator, this.$horizontalSpacing, this.$verticalSpacing, this.$imageContent, this.$textContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The casts only narrow the wildcard generic types. Generics are erased, so no check happens
     * at runtime.
     */
    @SuppressWarnings("unchecked")
    public VerticalItemContentsWrapper(Modifier modifier, VerticalItemImagePosition verticalItemImagePosition, DisclosureIndicatorAppearance disclosureIndicatorAppearance, float horizontalSpacing, float verticalSpacing, Function2<? super Composer, ? super Integer, Unit> imageContent, Function2<? super Composer, ? super Integer, Unit> textContent, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$imagePosition = verticalItemImagePosition;
        this.$disclosureIndicator = disclosureIndicatorAppearance;
        this.$horizontalSpacing = horizontalSpacing;
        this.$verticalSpacing = verticalSpacing;
        this.$imageContent = (Function2<Composer, Integer, Unit>) imageContent;
        this.$textContent = (Function2<Composer, Integer, Unit>) textContent;
        this.$$changed = changed;
    }

    /**
     * Boxed Function2 entry point. It unboxes the Integer, so a null argument throws
     * NullPointerException.
     */
    @Override // Function2
    public Unit invoke(Composer composer, Integer num) {
        return invoke(composer, num.intValue());
    }
}
