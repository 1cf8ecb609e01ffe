/*
 * Stands in for CameraX's PreviewView (androidx.camera:camera-view; the registry serves 1.5.3, but
 * its camera2 back end can't reach a camera under Robolectric): a plain view whose surface the preview use case is given (the stand-in camera's picture
 * is not drawn on it).
 */
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

/** Shows the camera's preview. */
public class PreviewView extends FrameLayout {
    private ScaleType scaleType = ScaleType.FILL_CENTER;

    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        super(context);
    }

    public void setScaleType(ScaleType scaleType) {
        // Only stored; nothing in this view scales by it, whereas CameraX's PreviewView fits its
        // preview by it.
        this.scaleType = scaleType;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** How the preview is scaled into the view. */
    public enum ScaleType {
        FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END
    }
}
