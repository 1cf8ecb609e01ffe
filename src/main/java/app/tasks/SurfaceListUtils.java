package app.tasks;

import java.util.ArrayList;

import cameracore.CameraCallback;
import cameracore.CombinedCameraCallback;

public final class SurfaceListUtils {
    /**
     * A CombinedCameraCallback contributes each of its parts, a SurfaceWrapper its wrapped callback.
     * Any other candidate is added wrapped in a new SurfaceAdapter.
     */
    public static void collectSurface(CameraCallback surfaceCandidate, ArrayList outSurfaces) {
        if (surfaceCandidate instanceof CombinedCameraCallback) {
            for (CameraCallback part : ((CombinedCameraCallback)surfaceCandidate).getCallbacks()) {
                collectSurface(part, outSurfaces);
            }
            return;
        }
        if (surfaceCandidate instanceof SurfaceWrapper) {
            outSurfaces.add(((SurfaceWrapper)surfaceCandidate).callback);
        } else {
            outSurfaces.add(new SurfaceAdapter(surfaceCandidate));
        }
    }
}
