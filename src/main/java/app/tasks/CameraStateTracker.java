/*
 * Tracks capture sessions in three ordered sets (open, closing, pending) guarded by one lock, and
 * reacts to camera device events. On disconnect or error it first passes a snapshot of pending and
 * open sessions to the executor, then clears all sets and aborts the open and pending sessions; on
 * close it only clears and aborts. closeSessionsBefore aborts every session ordered ahead of a
 * given one.
 */
package app.tasks;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import executors.SerialExecutor;

public final class CameraStateTracker {

    public final Executor executor;
    public final Object lock = new Object();
    /**
     * Insertion-ordered so snapshots list sessions oldest first; open sessions always come before
     * pending ones in snapshots.
     */
    public final LinkedHashSet openCameras = new LinkedHashSet();
    public final LinkedHashSet closingCameras = new LinkedHashSet();
    public final LinkedHashSet pendingCameras = new LinkedHashSet();
    public final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        public static final int INITIAL_STATE = 0;

        // Copies open then pending sessions and clears all three sets while holding the lock, then
        // aborts the copies outside it, so abort callbacks run without the lock held.
        public final void abortSessions() {
            ArrayList arrayList;
            synchronized (CameraStateTracker.this.lock) {
                arrayList = new ArrayList();
                synchronized (CameraStateTracker.this.lock) {
                    arrayList.addAll(new ArrayList(CameraStateTracker.this.openCameras));
                    arrayList.addAll(new ArrayList(CameraStateTracker.this.pendingCameras));
                }
                CameraStateTracker.this.pendingCameras.clear();
                CameraStateTracker.this.openCameras.clear();
                CameraStateTracker.this.closingCameras.clear();
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((CaptureSession) it.next()).abort();
            }
        }

        // Takes the snapshot under the lock and runs the follow-up work on the executor rather
        // than on the callback thread.
        public final void notifyClosing() {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            synchronized (CameraStateTracker.this.lock) {
                linkedHashSet.addAll(CameraStateTracker.this.pendingCameras);
                linkedHashSet.addAll(CameraStateTracker.this.openCameras);
            }
            CameraStateTracker.this.executor.execute(new androidx.appcompat.widget.i1_2(1, linkedHashSet));
        }

        @Override
        public final void onOpened(CameraDevice cameraDevice) {
        }

        @Override
        public final void onDisconnected(CameraDevice cameraDevice) {
            // Notifying must happen before abortSessions, because abortSessions empties the sets
            // the snapshot is taken from.
            notifyClosing();
            abortSessions();
        }

        @Override
        public final void onClosed(CameraDevice cameraDevice) {
            abortSessions();
        }

        @Override
        public final void onError(CameraDevice cameraDevice, int i) {
            notifyClosing();
            abortSessions();
        }
    };

    public CameraStateTracker(SerialExecutor executor) {
        this.executor = executor;
    }

    /**
     * Walks open then pending sessions and aborts each one until the given session is reached. For
     * open [A, B] and pending [C], passing C aborts A and B; passing A aborts nothing; a session
     * in neither set leads to all three being aborted.
     */
    public final void closeSessionsBefore(CaptureSession captureSession) {
        ArrayList<CaptureSession> sessions;
        synchronized (this.lock) {
            sessions = new ArrayList<>();
            synchronized (this.lock) {
                sessions.addAll(new ArrayList<>(this.openCameras));
            }
            synchronized (this.lock) {
                sessions.addAll(new ArrayList<>(this.pendingCameras));
            }
        }
        for (CaptureSession s2 : sessions) {
            if (s2 == captureSession) {
                break;
            }
            s2.abort();
        }
    }
}
