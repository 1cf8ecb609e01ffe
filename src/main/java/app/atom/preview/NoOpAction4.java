package app.atom.preview;

// Callback that does nothing.
public final class NoOpAction4 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final NoOpAction4 INSTANCE = new NoOpAction4();

    public NoOpAction4() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The call has no side effects and always returns kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
