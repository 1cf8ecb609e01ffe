package receivers;

import xn.e0_2;

/**
 * Root of every receiver here; each exposes a type through getType.
 */
public interface Receiver {
    e0_2 getType();
}
