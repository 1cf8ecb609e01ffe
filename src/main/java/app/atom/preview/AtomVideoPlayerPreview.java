package app.atom.preview;

import a2.f0_2;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

public final class AtomVideoPlayerPreview extends rl.m_2 implements ql.p_2 {

    public final androidx.compose.ui.e_2 modifier;

    public final s5.m_2 videoState;

    public final int changed;

    public AtomVideoPlayerPreview(androidx.compose.ui.e_2 modifier, s5.m_2 videoState, int changed) {
        super(2);
        this.modifier = modifier;
        this.videoState = videoState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        h1.j composer = (h1.j) o;
        ((Number) o1).intValue();
        int updatedChanged = f0_2.T(this.changed | 1);
        // The modifier and videoState are passed through as stored. Only changed is modified, by
        // setting its low bit before f0_2.T.
        AtomVideoKt._access$PlayerView(this.modifier, this.videoState, composer, updatedChanged);
        return dl.p_2.a;
    }
}
