package app.atom.preview;

// Callback that does nothing.
public final class NoOpAction3 extends rl.m_2 implements ql.a_2 {

    public static final NoOpAction3 INSTANCE = new NoOpAction3();

    public NoOpAction3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The call has no side effects and always returns dl.p_2.a.
        return dl.p_2.a;
    }
}
