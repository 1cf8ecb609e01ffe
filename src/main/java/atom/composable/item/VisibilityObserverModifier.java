/*
 * Extends a modifier so that it reports when the element becomes, or stops being, mostly visible
 * within the scrollable container. Each call remembers a Boolean state across compositions and
 * reads the container state from its composition local. It then hands both, with the caller's
 * listener, to a ContainerVisibilityObserver attached through onGloballyPositioned.
 */
package atom.composable.item;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class VisibilityObserverModifier extends Lambda implements Function3 {

    public final Function1<Boolean, Unit> onVisibilityChanged;

    public VisibilityObserverModifier(Function1<? super Boolean, Unit> function1) {
        super(3);
        this.onVisibilityChanged = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object composerObj, Object num) {
        Modifier modifier2 = (Modifier) obj;
        Composer composer = (Composer) composerObj;
        ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(modifier2, "$this$composed");
        // Two nested replaceable groups are opened here: the inner one closes right after the
        // remembered state is obtained, the outer one just before returning, and the pairs must
        // stay balanced.
        composer.startReplaceableGroup(171827303);
        composer.startReplaceableGroup(485605224);
        Object initialValue = Boolean.FALSE;
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Empty marks a slot with nothing stored yet, so the state is created on the first
        // composition and reused afterwards. Because it starts false, the listener first receives
        // true once the element measures as visible, and it is never called if the element never
        // becomes visible.
        if (rememberedValue == empty) {
            rememberedValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        // The consumed composition local is cast to AtomScrollableContainerState and read on every
        // layout pass by the observer.
        Modifier observedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier2, new ContainerVisibilityObserver((AtomScrollableContainerState) composer.consume(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState()), this.onVisibilityChanged, (MutableState) rememberedValue));
        composer.endReplaceableGroup();
        return observedModifier;
    }
}
