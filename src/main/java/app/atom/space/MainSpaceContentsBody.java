package app.atom.space;

import h1.Composer;
import h1.j1_2;
import h1.n3_2;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.AtomSpaceItemProvider;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;
import li.yapp.sdk.features.atom.presentation.view.composable.space.SpaceLazyLayoutMeasure;

import q0.m0_2;

import ql.Function1;
import ql.p_2;

import r0.w_2;

import rl.Lambda;

import s0.d1_2;

import t0.k0_2;

import y0.c0_2;

/**
 * Composable body of the main space. It chains the modifiers, sets up vertical scrolling with
 * fling, records the size, and runs the lazy layout measure.
 */
public final class MainSpaceContentsBody extends Lambda implements p_2 {
    public final List<ViewBlueprint> blueprints;
    public final h3.c_2 density;
    public final androidx.compose.ui.e_2 modifier;
    public final n3_2<AtomSpaceItemProvider> itemProviderState;
    public final MainSpaceState state;
    public final j1_2<z1.d_2> sizeState;
    public final d1_2 scrollBehavior;

    public MainSpaceContentsBody(
            androidx.compose.ui.e_2 modifier,
            MainSpaceState mainSpaceState,
            d1_2 scrollBehavior,
            j1_2<z1.d_2> sizeState,
            n3_2<AtomSpaceItemProvider> itemProviderState,
            List<? extends ViewBlueprint> list,
            h3.c_2 density) {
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
        if ((((Number) obj2).intValue() & 11) == 2 && composer.q()) {
            composer.v();
        } else {
            MainSpaceState mainSpaceState = this.state;
            // The required modifier from the state is applied before the scroll behavior's
            // modifier, and scrolling is attached after both.
            androidx.compose.ui.e_2 combined = this.modifier
                    .then(mainSpaceState.getRequiredModifier$YappliSDK_release())
                    .then(this.scrollBehavior.b());
            k0_2 orientation = k0_2.Vertical;
            composer.e(1107739818);
            // The decay comes from the composer, so the fling behavior depends on composition
            // locals.
            w_2 decay = m0_2.a(composer);
            composer.e(1157296644);
            boolean changed = composer.G(decay);
            Object remembered = composer.f();
            Composer.a_2.a empty = Composer.a_2.a;
            // The fling behavior is rebuilt only when the decay instance changes. Otherwise the
            // same object is reused and scrolling is not reset.
            if (changed || remembered == empty) {
                remembered = new t0.l_2(decay);
                composer.A(remembered);
            }
            composer.E();
            t0.l_2 flingBehavior = (t0.l_2) remembered;
            composer.E();
            // MainSpaceState is passed as the scrollable state with vertical orientation. The two
            // false flags and the 216 mask are passed through unchanged.
            combined =
                    androidx.compose.foundation.gestures.a_2.c(
                            combined,
                            mainSpaceState,
                            orientation,
                            this.scrollBehavior,
                            false,
                            false,
                            flingBehavior,
                            null,
                            216);
            composer.e(1223834902);
            Object sizeUpdater = composer.f();
            // The size updater is remembered once. It captures sizeState, which keeps the same
            // identity across recompositions.
            if (sizeUpdater == empty) {
                sizeUpdater = new MainSpaceSizeUpdater(this.sizeState);
                composer.A(sizeUpdater);
            }
            Function1 onPositioned = (Function1) sizeUpdater;
            composer.E();
            // The positioning callback comes after the scroll modifier, so the size it records is
            // that of the scrollable container.
            combined = androidx.compose.ui.layout.b_2.a(combined, onPositioned);
            // The item provider is read from its state on each composition, so a new provider
            // takes effect on the next recomposition.
            c0_2.b(
                    MainSpaceKt._access$MainSpaceContents$lambda$3(this.itemProviderState),
                    combined,
                    null,
                    new SpaceLazyLayoutMeasure(this.blueprints, mainSpaceState, this.density),
                    composer,
                    0,
                    4);
        }
        return dl.p_2.a;
    }
}
