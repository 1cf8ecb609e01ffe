package receivers;

import hm.e_2;

import km.b_2;

import rl.k_2;

import xn.e0_2;
import xn.m0_2;

public final class ClassReceiver implements Receiver, ClassDescriptorReceiver {
    public final e_2 classDescriptor;
    public final e_2 classDescriptorAlias;

    /**
     * Both fields hold the same object passed in here.
     */
    public ClassReceiver(b_2 classDescriptor) {
        this.classDescriptor = classDescriptor;
        this.classDescriptorAlias = classDescriptor;
    }

    @Override
    public boolean equals(Object other) {
        // A non-ClassReceiver is compared as null, so equality depends only on classDescriptor;
        // hashCode uses the same field, keeping the two consistent.
        ClassReceiver classReceiver = other instanceof ClassReceiver ? (ClassReceiver) other : null;
        return k_2.a(this.classDescriptor, classReceiver == null ? null : classReceiver.classDescriptor);
    }

    @Override // receivers.ClassDescriptorReceiver
    public final e_2 getClassDescriptor() {
        return this.classDescriptor;
    }

    @Override // receivers.Receiver
    public e0_2 getType() {
        m0_2 defaultType = getClassDescriptor().v();
        return defaultType;
    }

    @Override
    public int hashCode() {
        return this.classDescriptor.hashCode();
    }

    @Override
    public String toString() {
        m0_2 defaultType = getClassDescriptor().v();
        return "Class{" + defaultType + "}";
    }
}
