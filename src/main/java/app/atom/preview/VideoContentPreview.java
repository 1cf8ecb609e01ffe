package app.atom.preview;

import a2.f0_2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

public final class VideoContentPreview extends rl.m_2 implements ql.p_2 {

    public final w0.h_2 content;

    public final int changed;

    public VideoContentPreview(w0.h_2 content, int changed) {
        super(2);
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        h1.j composer = (h1.j) o;
        ((Number) o1).intValue();
        int updatedChanged = f0_2.T(this.changed | 1);
        // The stored content is passed unchanged. Only changed gets its low bit set, for example 2
        // | 1 = 3.
        AtomVideoKt._access$VideoContentForPreview(this.content, composer, updatedChanged);
        return dl.p_2.a;
    }
}
