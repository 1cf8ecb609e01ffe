package atom.composable.item;

import a2.f0_2;

import h1.j;

import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemCKt;

import ql.p_2;

import rl.m_2;

/**
 * Preview wrapper that re-invokes the CardItemC preview with the stored changed flags when
 * recomposition is requested.
 */
public final class CardItemCPreviewLambda extends m_2 implements p_2 {

    public final int changedFlags;

    public CardItemCPreviewLambda(int i) {
        super(2);
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        j composer = (j) obj;
        ((Number) num).intValue();
        // Setting bit 0 forces the update flag, so the preview recomposes instead of skipping.
        CardItemCKt._access$Preview(composer, f0_2.T(this.changedFlags | 1));
        return dl.p_2.a;
    }
}
