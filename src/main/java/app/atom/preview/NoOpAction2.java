package app.atom.preview;

// Callback that does nothing.
public final class NoOpAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    public NoOpAction2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The call has no side effects and always returns kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
