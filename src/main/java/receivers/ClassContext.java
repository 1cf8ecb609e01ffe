package receivers;

import gn.f;

import hm.e_2;

import xn.e0_2;

public final class ClassContext extends AbstractReceiver implements ReceiverContext {
    public final e_2 classDescriptor;

    public final f name;

    public ClassContext(e_2 classDescriptor, e0_2 kotlinType, f name) {
        // Passes null as the second superclass argument, where DeclarationContext forwards a
        // receiver instead.
        super(kotlinType, null);
        this.classDescriptor = classDescriptor;
        this.name = name;
    }

    @Override // receivers.ReceiverContext
    public f getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return ((Object) getType()) + ": Ctx { " + this.classDescriptor + " }";
    }
}
