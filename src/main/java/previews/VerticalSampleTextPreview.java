package previews;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

/**
 * Restart lambda for the sample text composable. It captures both spacing values, so every restart
 * replays the original spacings unchanged.
 */
public final class VerticalSampleTextPreview extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final float $horizontalSpacing;
    public final float $verticalSpacing;

    /**
     * The changedFlags argument is ignored. The stored flags, with bit 0 set, are passed through
     * updateChangedFlags after the two spacings.
     */
    public final Unit invoke(Composer composer, int changedFlags) {
        // Restarts the composable with the updated change flags
        VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(this.$horizontalSpacing, this.$verticalSpacing, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }

    public VerticalSampleTextPreview(float horizontalSpacing, float verticalSpacing, int changed) {
        super(2);
        this.$horizontalSpacing = horizontalSpacing;
        this.$verticalSpacing = verticalSpacing;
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
