/*
 * Receiver value that carries only a type, passes null as the base's second argument, and prints
 * with a {Transient} prefix.
 */
package receivers;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TransientReceiver extends AbstractReceiverValue {
    public TransientReceiver(KotlinType kotlinType) {
        super(kotlinType, null);
    }

    @Override
    public String toString() {
        return "{Transient} : " + getType();
    }
}
