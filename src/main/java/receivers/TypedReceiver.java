package receivers;

import xn.e0_2;

/**
 * A receiver that reports a delegate type besides its own type.
 */
public interface TypedReceiver extends Receiver {
    e0_2 getDelegateType();
}
