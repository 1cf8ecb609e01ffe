/*
 * Builds the composed modifier that reports when an element becomes visible or hidden inside its
 * scrollable container. Each composition remembers a Boolean state that starts at false and reads
 * the current AtomScrollableContainerState from its composition local. It then adds an
 * onGloballyPositioned callback that hands both, along with the caller's callback, to a
 * VisibilityTracker.
 */
package app.atom.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

public final class VisibilityModifier extends Lambda<Modifier> implements Function3<Modifier, Composer, Integer, Modifier> {
    public final Function1<Boolean, Unit> $onVisibilityChanged;

    public VisibilityModifier(Function1<? super Boolean, Unit> function1) {
        super(3);
        this.$onVisibilityChanged = (Function1<Boolean, Unit>) function1;
    }

    public final Modifier invoke(Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.startReplaceableGroup(1881053346);
        composer.startReplaceableGroup(-985923193);
        // Remembered so that the last reported visibility survives recompositions; because it
        // starts at false, the callback first fires when the element becomes visible and never for
        // an initial hidden state.
        Object visibleState = composer.rememberedValue();
        if (visibleState == Composer.Companion.getEmpty()) {
            visibleState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(visibleState);
        }
        composer.endReplaceableGroup();
        // The container state is read from the composition local at composition time, so the
        // tracker keeps that instance until this modifier recomposes.
        Modifier trackedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, new VisibilityTracker((AtomScrollableContainerState) composer.consume(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState()), this.$onVisibilityChanged, (MutableState) visibleState));
        composer.endReplaceableGroup();
        return trackedModifier;
    }

    @Override
    public final Modifier invoke(Modifier modifier, Composer composer, Integer num) {
        return invoke(modifier, composer, num.intValue());
    }
}
