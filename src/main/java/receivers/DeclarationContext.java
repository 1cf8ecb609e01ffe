package receivers;

import gn.f;

import hm.a_2;

import xn.e0_2;

public final class DeclarationContext extends AbstractReceiver implements ReceiverContext {
    public final a_2 declarationDescriptor;

    public final f name;

    public DeclarationContext(a_2 declarationDescriptor, e0_2 kotlinType, f name, Receiver receiver) {
        // Forwards the given receiver as the second superclass argument, where ClassContext and
        // TransientReceiver pass null.
        super(kotlinType, receiver);
        this.declarationDescriptor = declarationDescriptor;
        this.name = name;
    }

    @Override // receivers.ReceiverContext
    public f getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "Cxt { " + this.declarationDescriptor + " }";
    }
}
