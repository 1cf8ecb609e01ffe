package app.tasks;

import java.util.ArrayList;

import cameracore.CameraCallback;
import cameracore.CombinedCameraCallback;

public final class SurfaceListUtils {
    /**
     * A SurfaceWrapper contributes its wrapped callback. Any other candidate is added wrapped in a
     * new SurfaceAdapter.
     */
    public static void collectSurface(CameraCallback surfaceCandidate, ArrayList outSurfaces) {
        if (surfaceCandidate instanceof CombinedCameraCallback) {
            ((CombinedCameraCallback)surfaceCandidate).getClass();
            // A CombinedCameraCallback always ends here: throw null raises a NullPointerException.
            throw null;
        }
        if (surfaceCandidate instanceof SurfaceWrapper) {
            outSurfaces.add(((SurfaceWrapper)surfaceCandidate).callback);
        } else {
            outSurfaces.add(new SurfaceAdapter(surfaceCandidate));
        }
    }
}
