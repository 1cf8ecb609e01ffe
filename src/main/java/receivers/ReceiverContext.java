package receivers;

import gn.f;

/**
 * A receiver that also carries a name, returned by getName.
 */
public interface ReceiverContext extends Receiver {
    f getName();
}
