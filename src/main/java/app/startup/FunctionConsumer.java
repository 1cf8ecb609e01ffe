package app.startup;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument function to Consumer; kind is stored but never read here.
 */
public final class FunctionConsumer implements Consumer {

    public final int kind;
    public final Function1 action;

    public FunctionConsumer(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void accept(Object t) {
        this.action.invoke(t);
    }
}
