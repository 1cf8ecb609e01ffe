/*
 * Minimal continuation contract: an attempt to resume with a value, plus access to its coroutine
 * context.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface CancellableContinuation<T> {
    boolean tryResume(Object value, Object idempotent);

    CoroutineContext getContext();
}
