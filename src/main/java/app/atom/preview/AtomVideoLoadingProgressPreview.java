package app.atom.preview;

import a2.f0_2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

public final class AtomVideoLoadingProgressPreview extends rl.m_2 implements ql.p_2 {

    public final int changed;

    public AtomVideoLoadingProgressPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        h1.j composer = (h1.j) o;
        ((Number) o1).intValue();
        int updatedChanged = f0_2.T(this.changed | 1);
        // The low bit of changed is set before f0_2.T. For example, 20 | 1 = 21.
        AtomVideoKt._access$PreviewAtomVideoLoadedLoadingProgress(composer, updatedChanged);
        return dl.p_2.a;
    }
}
