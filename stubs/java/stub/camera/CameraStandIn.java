/*
 * takePicture makes a new 640×480 bitmap on each call, and FRAMES_ANALYZED is static and never
 * reset here, so its count only grows for the life of the class.
 */
package stub.camera;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stands in for the device's camera (CameraX 1.5.3 is served, but its camera2 back end can't
 * reach a camera under Robolectric): it has a back camera only, and a picture it takes is a plain
 * landscape bitmap of one colour.
 */
public final class CameraStandIn {
    /** The size of a picture, as a back camera takes it (landscape). */
    public static final int PICTURE_WIDTH = 640;
    public static final int PICTURE_HEIGHT = 480;

    /** The colour of every picture taken. */
    public static final int PICTURE_COLOR = Color.rgb(0x40, 0x80, 0xC0);

    private CameraStandIn() {
    }

    /** Whether the device has a front camera: not here. */
    public static boolean hasFrontCamera() {
        return false;
    }

    /** How many frames of the back camera have been analyzed (closed by their analyzer) so far. */
    public static final java.util.concurrent.atomic.AtomicInteger FRAMES_ANALYZED = new java.util.concurrent.atomic.AtomicInteger();

    /**
     * The picture that the back camera sees, for the frames it hands to an image analysis: a PNG
     * in the app's cache (camera/scene.png), when one is there.
     */
    public static java.io.File sceneFile(android.content.Context context) {
        return new java.io.File(context.getCacheDir(), "camera/scene.png");
    }

    /** Takes a picture. */
    public static Bitmap takePicture() {
        Bitmap picture = Bitmap.createBitmap(PICTURE_WIDTH, PICTURE_HEIGHT, Bitmap.Config.ARGB_8888);
        picture.eraseColor(PICTURE_COLOR);
        return picture;
    }
}
