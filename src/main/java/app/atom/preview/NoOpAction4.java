package app.atom.preview;

// Callback that does nothing.
public final class NoOpAction4 extends rl.m_2 implements ql.a_2 {

    public static final NoOpAction4 INSTANCE = new NoOpAction4();

    public NoOpAction4() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The call has no side effects and always returns dl.p_2.a.
        return dl.p_2.a;
    }
}
