/*
 * Receiver value for a class in a named context. It keeps a class descriptor and a name, and
 * passes the type to the AbstractReceiverValue base with null as the second argument. It prints as
 * the type followed by the descriptor.
 */
package receivers;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ClassContext extends AbstractReceiverValue implements ReceiverContext {
    public final ClassDescriptor classDescriptor;

    public final Name name;

    public ClassContext(ClassDescriptor classDescriptor, KotlinType kotlinType, Name name) {
        super(kotlinType, null);
        this.classDescriptor = classDescriptor;
        this.name = name;
    }

    @Override // receivers.ReceiverContext
    public Name getName() {
        return this.name;
    }

    @Override
    public String toString() {
        // Example output: the type's text, then ": Ctx { ", the descriptor and " }".
        return ((Object) getType()) + ": Ctx { " + this.classDescriptor + " }";
    }
}
