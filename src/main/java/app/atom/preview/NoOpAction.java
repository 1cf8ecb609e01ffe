package app.atom.preview;

// Callback that does nothing.
public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The call has no side effects and always returns kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
