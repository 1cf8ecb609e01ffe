package app.tasks;

import java.util.ArrayList;
import java.util.List;

import app.camera.bridge.Logger;
import cameracore.DeferredSurface;
import futures.AsyncTransform;
import futures.FutureHelpers;
import futures.ImmediateFuture;
import guava.ListenableFuture;

/**
 * Turns the list of opened surfaces into the future used to open a capture session,
 * failing when a surface is closed or the list is empty.
 */
public final class SessionOpener implements AsyncTransform {
    public final SessionProcessor session;
    public final List surfaces;

    public SessionOpener(SessionProcessor sessionProcessor, ArrayList arrayList) {
        this.session = sessionProcessor;
        this.surfaces = arrayList;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        List list = (List) obj;
        this.session.toString();
        Logger.log(3, "SyncCaptureSessionBase");
        // A null entry marks a surface that did not open. Its index is looked up in surfaces, so
        // both lists must keep the same order. Only the first null is reported.
        if (list.contains(null)) {
             DeferredSurface surface = (DeferredSurface) this.surfaces.get(list.indexOf(null));
            return new ImmediateFuture.Failed<>(new DeferredSurface.ClosedException(surface, "Surface closed"));
        } else if (!list.isEmpty()) {
            // An empty list fails below, because a session needs at least one surface.
            return FutureHelpers.immediate(list);
        } else {
            return new ImmediateFuture.Failed<>(new IllegalArgumentException("Unable to open capture session without surfaces"));
        }
    }
}
