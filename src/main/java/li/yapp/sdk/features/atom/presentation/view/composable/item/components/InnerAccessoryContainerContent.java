package li.yapp.sdk.features.atom.presentation.view.composable.item.components;

import h1.j;

import ql.p_2;
import ql.q_2;

import rl.k_2;
import rl.m_2;

public final class InnerAccessoryContainerContent extends m_2 implements q_2 {
    public final p_2<j, Integer, dl.p_2> content;

    public InnerAccessoryContainerContent(p_2<? super j, ? super Integer, dl.p_2> content) {
        super(3);
        this.content = (p_2<j, Integer, dl.p_2>) content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        w0.h_2 scope = (w0.h_2) receiver;
        int changed = ((Number) changedArg).intValue();
        j composer = (j) composerArg;
        k_2.f(scope, "$this$InnerAccessoryContainer");
        if ((changed & 81) == 16 && composer.q()) {
            composer.v();
        } else {
            Integer num = 0;
            this.content.invoke(composer, num);
        }
        return dl.p_2.a;
    }
}
