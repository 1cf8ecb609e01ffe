/*
 * Consumer whose kind picks the action for each accepted value. Kind 0 treats the value as a
 * session and reads the processor handle's frame count after a thread check. Every other kind
 * completes the target completer with the value.
 */
package app.dispatch;

import androidx.camera.core.q_2;

import threading.Threads;

import functional.Consumer;

import futures.CompleterSource;

public final class DispatchConsumer implements Consumer {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ProcessorHandle processorHandle = (ProcessorHandle) this.target;
                Session session = (Session) obj;
                // The thread check runs before the frame count is read.
                Threads.checkThread();
                processorHandle.getFrameCount();
                throw null;
            // Any kind other than 0 lands here, and obj must be a q_2.c_2 or the cast throws
            // ClassCastException.
            default:
                ((CompleterSource.Completer) this.target).complete(
                        (q_2.c_2) obj);
                break;
        }
    }

    public DispatchConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
