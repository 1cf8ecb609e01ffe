/*
 * Takes one image from a reader and hands it to a completer; the completer fails when no image is
 * returned or acquisition throws IllegalStateException.
 */
package app.camera.bridge;

public final class ImageAcquireCallback implements a0.y0_2.a_2 {
    public final k3.b_2.a_2 callback;

    public ImageAcquireCallback(k3.b_2.a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(a0.y0_2 reader) {
        k3.b_2.a_2 completer = this.callback;
        try {
            androidx.camera.core.j image = reader.b();
            if (image != null) {
                boolean handled = completer.a(image);
                // A false return means the completer did not take the image, so it is closed here.
                if (!handled) {
                    image.close();
                }
            } else {
                completer.b(new IllegalStateException("Unable to acquire image"));
            }
        } catch (IllegalStateException ex) {
            completer.b(ex);
        }
    }
}
