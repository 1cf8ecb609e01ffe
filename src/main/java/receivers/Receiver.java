/*
 * Root contract: anything that acts as a receiver reports its Kotlin type.
 */
package receivers;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface Receiver {
    KotlinType getType();
}
