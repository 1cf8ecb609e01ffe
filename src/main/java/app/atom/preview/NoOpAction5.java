package app.atom.preview;

// Callback that does nothing.
public final class NoOpAction5 extends rl.m_2 implements ql.a_2 {

    public static final NoOpAction5 INSTANCE = new NoOpAction5();

    public NoOpAction5() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The call has no side effects and always returns dl.p_2.a.
        return dl.p_2.a;
    }
}
