package receivers;

import hm.e_2;

/**
 * A receiver backed by a class descriptor, exposed through getClassDescriptor.
 */
public interface ClassDescriptorReceiver extends Receiver {
    e_2 getClassDescriptor();
}
