package app.atom.preview;

import a2.f0_2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AccessoryKt;

public final class AccessoryPreview extends rl.m_2 implements ql.p_2 {

    public final int changed;

    public AccessoryPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is unboxed but its value is not used.
        h1.j composer = (h1.j) o;
        ((Number) o1).intValue();
        // The lowest bit of changed is forced on before calling f0_2.T. For example, 4 | 1 = 5,
        // and 5 | 1 stays 5.
        int updatedChanged = f0_2.T(this.changed | 1);
        AccessoryKt._access$PreviewAccessory(composer, updatedChanged);
        return dl.p_2.a;
    }
}
