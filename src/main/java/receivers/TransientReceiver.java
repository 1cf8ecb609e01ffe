package receivers;

import xn.e0_2;

/**
 * Receiver holding only a type, with null as the second superclass argument.
 */
public final class TransientReceiver extends AbstractReceiver {
    public TransientReceiver(e0_2 kotlinType) {
        super(kotlinType, null);
    }

    @Override
    public String toString() {
        return "{Transient} : " + getType();
    }
}
