package app.startup;

import functions.Function1;

import reactive.ValueConsumer;

/**
 * Adapts a one-argument function to ValueConsumer; kind is stored but never read here.
 */
public final class FunctionConsumer implements ValueConsumer {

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
