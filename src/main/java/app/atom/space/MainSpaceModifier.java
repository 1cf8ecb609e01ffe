package app.atom.space;

import a0.n_2;

import cd.vg_2;

import dl.p_2;

import h1.Composer;
import h1.j1_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import ql.Function1;
import ql.q_2;

import rl.Lambda;
import rl.k_2;

/**
 * Modifier factory that attaches a positioning callback and a size-change callback to one
 * blueprint.
 */
public final class MainSpaceModifier extends Lambda implements q_2 {
    public final ViewBlueprint blueprint;
    public final q_2<ViewBlueprint, h3.l_2, h3.l_2, p_2> onChange;

    public MainSpaceModifier(
            q_2<? super ViewBlueprint, ? super h3.l_2, ? super h3.l_2, p_2> onChange,
            ViewBlueprint blueprint) {
        super(3);
        this.onChange = (q_2<ViewBlueprint, h3.l_2, h3.l_2, p_2>) onChange;
        this.blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        k_2.f(modifier, "$this$composed");
        composer.e(1927642403);
        // remembered flag that turns true once the layout has been positioned
        composer.e(-1182568113);
        Object visible = composer.f();
        Composer.a_2.a empty = Composer.a_2.a;
        if (visible == empty) {
            visible = b0.c_2.F(Boolean.FALSE);
            composer.A(visible);
        }
        j1_2 visibleState = (j1_2) visible;
        composer.E();
        // remembered last known size
        composer.e(-1182568055);
        Object size = composer.f();
        if (size == empty) {
            // Starts at zero width and height. The first real size becomes the comparison
            // baseline.
            size = b0.c_2.F(new h3.l_2(n_2.a(0, 0)));
            composer.A(size);
        }
        j1_2 sizeState = (j1_2) size;
        composer.E();
        composer.e(-1182567982);
        Object positioned = composer.f();
        // Only one setter is ever created, because it depends only on the remembered visibleState.
        if (positioned == empty) {
            positioned = new VisibilityFlagSetter(visibleState);
            composer.A(positioned);
        }
        Function1 onPositioned = (Function1) positioned;
        composer.E();
        // The positioning callback is chained before the size-change callback.
        androidx.compose.ui.e_2 then = androidx.compose.ui.layout.b_2.a(modifier, onPositioned);
        composer.e(-1182567928);
        q_2<ViewBlueprint, h3.l_2, h3.l_2, p_2> onChange = this.onChange;
        boolean changed = composer.j(onChange);
        ViewBlueprint blueprint = this.blueprint;
        // The handler is rebuilt when either onChange or blueprint changes. The reused
        // visibleState and sizeState keep the baseline across that rebuild.
        boolean z = changed | composer.G(blueprint);
        Object sizeChanged = composer.f();
        if (z || sizeChanged == empty) {
            sizeChanged = new ItemSizeChangeHandler(onChange, blueprint, visibleState, sizeState);
            composer.A(sizeChanged);
        }
        Function1 onSizeChanged = (Function1) sizeChanged;
        composer.E();
        androidx.compose.ui.e_2 result = vg_2.z(then, onSizeChanged);
        composer.E();
        return result;
    }
}
