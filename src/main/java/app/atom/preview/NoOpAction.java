package app.atom.preview;

// Callback that does nothing.
public final class NoOpAction extends rl.m_2 implements ql.a_2 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The call has no side effects and always returns dl.p_2.a.
        return dl.p_2.a;
    }
}
