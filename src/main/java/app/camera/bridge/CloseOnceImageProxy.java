/*
 * Wraps an image proxy so that close reaches the wrapped image at most once.
 */
package app.camera.bridge;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseOnceImageProxy extends androidx.camera.core.d_2 {
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public CloseOnceImageProxy(androidx.camera.core.j image) {
        super(image);
    }

    @Override
    public final void close() {
        // getAndSet flips the flag and reads its old value atomically, so concurrent closes still
        // forward exactly one call.
        if (!this.closed.getAndSet(true)) {
            super.close();
        }
    }
}
