/*
 * Receiver value for a callable declaration in a named context. It keeps the callable descriptor
 * and name, hands the type and a receiver value to the AbstractReceiverValue base, and prints only
 * the descriptor.
 */
package receivers;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class DeclarationContext extends AbstractReceiverValue implements ReceiverContext {
    public final CallableDescriptor declarationDescriptor;

    public final Name name;

    public DeclarationContext(CallableDescriptor declarationDescriptor, KotlinType kotlinType, Name name, ReceiverValue receiver) {
        // Unlike ClassContext, the given receiver is passed on to the base instead of null.
        super(kotlinType, receiver);
        this.declarationDescriptor = declarationDescriptor;
        this.name = name;
    }

    @Override // receivers.ReceiverContext
    public Name getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "Cxt { " + this.declarationDescriptor + " }";
    }
}
