/*
 * Composable body that builds the main space's scrolling modifier chain and hands it, with an item
 * provider and a measure policy, to LazyLayout. The chain is built in a fixed order: the caller's
 * modifier, the state's required modifier, the overscroll effect, vertical scrolling driven by the
 * state with a remembered fling behavior, and then a positioning callback that feeds window bounds
 * into sizeState. The remembered values sit in composer groups that must open and close in
 * matching pairs, in the same order on every composition.
 */
package app.atom.space;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.unit.Density;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.AtomSpaceItemProvider;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;
import li.yapp.sdk.features.atom.presentation.view.composable.space.SpaceLazyLayoutMeasure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class MainSpaceContentsBody extends Lambda implements Function2 {
    public final List<ViewBlueprint> blueprints;
    public final Density density;
    public final Modifier modifier;
    public final State<AtomSpaceItemProvider> itemProviderState;
    public final MainSpaceState state;
    /**
     * Receives window bounds through the remembered MainSpaceSizeUpdater after layout.
     */
    public final MutableState<Rect> sizeState;
    /**
     * Used twice: its effect modifier joins the chain, and the same instance is passed to
     * scrollable.
     */
    public final OverscrollEffect scrollBehavior;

    public MainSpaceContentsBody(
            Modifier modifier,
            MainSpaceState mainSpaceState,
            OverscrollEffect scrollBehavior,
            MutableState<Rect> sizeState,
            State<AtomSpaceItemProvider> itemProviderState,
            List<? extends ViewBlueprint> list,
            Density density) {
        super(2);
        this.modifier = modifier;
        this.state = mainSpaceState;
        this.scrollBehavior = scrollBehavior;
        this.sizeState = sizeState;
        this.itemProviderState = itemProviderState;
        this.blueprints = (List<ViewBlueprint>) list;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainSpaceState mainSpaceState = this.state;
            Modifier combined = this.modifier
                    .then(mainSpaceState.getRequiredModifier$YappliSDK_release())
                    .then(this.scrollBehavior.getEffectModifier());
            Orientation orientation = Orientation.Vertical;
            // This outer group wraps the decay and fling lookups and closes only after the inner
            // group, which keeps the slot nesting intact.
            composer.startReplaceableGroup(1107739818);
            DecayAnimationSpec decay = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composer);
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(decay);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new fling behavior is built only when the decay spec differs from the last
            // composition or nothing is stored yet; otherwise the stored instance is reused.
            if (changed || remembered == empty) {
                remembered = new DefaultFlingBehavior(decay);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            DefaultFlingBehavior flingBehavior = (DefaultFlingBehavior) remembered;
            composer.endReplaceableGroup();
            // MainSpaceState serves as the scrollable's state, so it receives the vertical
            // scrolling; the final int argument tells the default-argument helper which parameters
            // keep their defaults.
            combined =
                    ScrollableKt.scrollable$default(
                            combined,
                            mainSpaceState,
                            orientation,
                            this.scrollBehavior,
                            false,
                            false,
                            flingBehavior,
                            null,
                            216);
            composer.startReplaceableGroup(1223834902);
            Object sizeUpdater = composer.rememberedValue();
            // With no keys, the updater is created once for this slot and keeps the sizeState
            // captured on the first composition, even if a later composition supplies another one.
            if (sizeUpdater == empty) {
                sizeUpdater = new MainSpaceSizeUpdater(this.sizeState);
                composer.updateRememberedValue(sizeUpdater);
            }
            Function1 onPositioned = (Function1) sizeUpdater;
            composer.endReplaceableGroup();
            combined = OnGloballyPositionedModifierKt.onGloballyPositioned(combined, onPositioned);
            // Every composition that reaches this line builds a new SpaceLazyLayoutMeasure from
            // the current blueprints, state and density.
            LazyLayoutKt.LazyLayout(
                    MainSpaceKt._access$MainSpaceContents$lambda$3(this.itemProviderState),
                    combined,
                    null,
                    new SpaceLazyLayoutMeasure(this.blueprints, mainSpaceState, this.density),
                    composer,
                    0,
                    4);
        }
        return Unit.INSTANCE;
    }
}
