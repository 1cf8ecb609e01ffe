/*
 * Receiver that also carries a name, as ClassContext and DeclarationContext supply.
 */
package receivers;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ReceiverContext extends Receiver {
    Name getName();
}
