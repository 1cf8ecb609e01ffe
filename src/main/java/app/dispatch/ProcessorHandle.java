/*
 * Processor handle whose frame count DispatchConsumer kind 0 reads.
 */
package app.dispatch;

import androidx.camera.core.j;

public final class ProcessorHandle {
    public final void attach(j image) {
        throw null;
    }

    public final int getFrameCount() {
        throw null;
    }
}
