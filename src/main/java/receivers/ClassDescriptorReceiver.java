/*
 * Receiver that also exposes the class descriptor it stands for.
 */
package receivers;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface ClassDescriptorReceiver extends Receiver {
    ClassDescriptor getClassDescriptor();
}
