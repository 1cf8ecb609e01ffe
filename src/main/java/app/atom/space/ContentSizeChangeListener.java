package app.atom.space;

import dl.p_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import ql.q_2;

import rl.Lambda;
import rl.k_2;

/**
 * Adapts size-change reports to MainSpaceState, which takes a blueprint key with old and new
 * sizes.
 */
public final class ContentSizeChangeListener extends Lambda implements q_2 {
    public final MainSpaceState state;

    public ContentSizeChangeListener(MainSpaceState mainSpaceState) {
        super(3);
        this.state = mainSpaceState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ViewBlueprint viewBlueprint = (ViewBlueprint) obj;
        long oldSize = ((h3.l_2) obj2).a;
        long newSize = ((h3.l_2) obj3).a;
        k_2.f(viewBlueprint, "key");
        // The packed sizes are converted with h3.l_2.b before they are passed on. Old comes first,
        // then new.
        this.state.onContentSizeChanged$YappliSDK_release(viewBlueprint, h3.l_2.b(oldSize), h3.l_2.b(newSize));
        return p_2.a;
    }
}
