package previews;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

/**
 * Restart lambda for the outer accessory container preview. It holds only the change flags of the
 * call it replays.
 */
public final class OuterAccessoryContainerPreview extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;

    /**
     * The changedFlags argument is ignored. The stored flags, with bit 0 set, are passed through
     * updateChangedFlags.
     */
    public final Unit invoke(Composer composer, int changedFlags) {
        // Restarts the composable with the updated change flags
        OuterAccessoryContainerKt._access$PreviewOuterAccessoryContainer(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }

    public OuterAccessoryContainerPreview(int changed) {
        super(2);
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
