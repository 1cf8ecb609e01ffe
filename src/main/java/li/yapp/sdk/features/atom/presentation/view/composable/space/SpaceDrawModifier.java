/*
 * Composed-modifier body that wires placement and drawing together through a shared bounds state.
 * Within replaceable groups it remembers a mutable Rect state starting at Rect.Zero and a
 * ContainerInsetsUpdater created with that state. It returns the receiver with onPlaced bound to
 * the updater and drawWithContent bound to a SpaceBackgroundDrawLambda that reads the same state.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import app.atom.space.ContainerInsetsUpdater;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.OnPlacedModifierKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpaceDrawModifier extends Lambda implements Function3 {
    public final List<AtomSpaceItemProvider.Item.Container> containers;
    public final AtomSpaceItemProvider itemProvider;

    public SpaceDrawModifier(List<AtomSpaceItemProvider.Item.Container> containers, AtomSpaceItemProvider itemProvider) {
        super(3);
        this.containers = containers;
        this.itemProvider = itemProvider;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.startReplaceableGroup(-2064166101);
        composer.startReplaceableGroup(-104286237);
        Object empty = Composer.Companion.getEmpty();
        Object rememberedBounds = composer.rememberedValue();
        // Composer.Empty marks a slot with nothing remembered yet. The state is therefore created
        // on first composition and the same instance is returned on recomposition.
        if (rememberedBounds == empty) {
            // structuralEqualityPolicy means writing a Rect equal to the current one does not
            // count as a change.
            rememberedBounds = SnapshotStateKt.mutableStateOf(Rect.Companion.getZero(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedBounds);
        }
        MutableState boundsState = (MutableState) rememberedBounds;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-104286180);
        Object rememberedUpdater = composer.rememberedValue();
        // The updater is also created only once, capturing the first boundsState. Its remembered
        // slot follows the state's in the same outer group, so the two stay paired.
        if (rememberedUpdater == empty) {
            rememberedUpdater = new ContainerInsetsUpdater(boundsState);
            composer.updateRememberedValue(rememberedUpdater);
        }
        Function1 boundsUpdater = (Function1) rememberedUpdater;
        composer.endReplaceableGroup();
        // onPlaced is added to the incoming chain first, then drawWithContent. The draw lambda
        // gets boundsState itself rather than its current value, so it reads the latest bounds at
        // draw time.
        Modifier result = DrawModifierKt.drawWithContent(OnPlacedModifierKt.onPlaced(modifier, boundsUpdater), new SpaceBackgroundDrawLambda(this.containers, this.itemProvider, boundsState));
        // Closes the outer group opened at the start; both inner groups were closed right after
        // their remembered values.
        composer.endReplaceableGroup();
        return result;
    }
}
