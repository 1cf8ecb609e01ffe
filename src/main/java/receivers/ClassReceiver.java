/*
 * Receiver that wraps a class descriptor and uses the descriptor's default type as its type.
 * Equality and hash code both depend only on the descriptor, so two receivers built from the same
 * descriptor behave as the same key in hash-based collections.
 */
package receivers;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class ClassReceiver implements Receiver, ClassDescriptorReceiver {
    public final ClassDescriptor classDescriptor;
    /**
     * Holds the same descriptor as classDescriptor and is never read in this class.
     */
    public final ClassDescriptor classDescriptorAlias;

    public ClassReceiver(AbstractClassDescriptor classDescriptor) {
        this.classDescriptor = classDescriptor;
        this.classDescriptorAlias = classDescriptor;
    }

    @Override
    public boolean equals(Object other) {
        // A non-ClassReceiver or null is compared as a null descriptor, which yields false unless
        // this classDescriptor is itself null.
        ClassReceiver classReceiver = other instanceof ClassReceiver ? (ClassReceiver) other : null;
        return Intrinsics.areEqual(this.classDescriptor, classReceiver == null ? null : classReceiver.classDescriptor);
    }

    @Override // receivers.ClassDescriptorReceiver
    public final ClassDescriptor getClassDescriptor() {
        return this.classDescriptor;
    }

    @Override // receivers.Receiver
    public KotlinType getType() {
        // The type is fetched from the descriptor on every call rather than cached.
        SimpleType defaultType = getClassDescriptor().getDefaultType();
        return defaultType;
    }

    @Override
    public int hashCode() {
        return this.classDescriptor.hashCode();
    }

    @Override
    public String toString() {
        SimpleType defaultType = getClassDescriptor().getDefaultType();
        return "Class{" + defaultType + "}";
    }
}
