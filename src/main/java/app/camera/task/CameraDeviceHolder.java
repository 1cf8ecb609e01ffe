/*
 * Stores a camera device and a tag object in final fields, and rejects a null device at
 * construction.
 */
package app.camera.task;

import android.hardware.camera2.CameraDevice;

public class CameraDeviceHolder {
    public final CameraDevice device;
    public final Object stateCallback;

    public static final class DeviceTag {
    }

    public CameraDeviceHolder(CameraDevice cameraDevice, DeviceTag deviceTag) {
        // getClass on a null device throws NullPointerException before any field is assigned.
        cameraDevice.getClass();
        this.device = cameraDevice;
        this.stateCallback = deviceTag;
    }
}
