/*
 * Stands in for CameraX (androidx.camera:camera-core; the registry serves 1.5.3, but its camera2
 * back end can't reach a camera under Robolectric); the camera itself is the stand-in device of
 * androidx.camera.lifecycle.ProcessCameraProvider. Only what the app calls.
 */
package androidx.camera.core;

import android.media.Image;

/** A frame for analysis; closing it lets the camera deliver the next one. */
public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    int getWidth();

    int getHeight();

    @Override
    void close();
}
