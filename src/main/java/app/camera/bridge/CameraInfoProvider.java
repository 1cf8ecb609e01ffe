/*
 * Exposes a camera's info object and its control object through two getters.
 */
package app.camera.bridge;

public interface CameraInfoProvider {
    a0.w_2 getCameraInfo();
    a0.z_2 getCameraControl();
}
