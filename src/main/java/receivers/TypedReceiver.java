/*
 * Receiver that also exposes a second type through getDelegateType.
 */
package receivers;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface TypedReceiver extends Receiver {
    KotlinType getDelegateType();
}
