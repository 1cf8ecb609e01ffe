/*
 * Passes the device and tag unchanged up the wrapper chain; the device implementation extends it
 * with a null tag.
 */
package app.camera.task;

import android.hardware.camera2.CameraDevice;

public class ExtendedDeviceWrapper extends BaseDeviceWrapper {
    public ExtendedDeviceWrapper(CameraDevice cameraDevice, CameraDeviceHolder.DeviceTag deviceTag) {
        super(cameraDevice, deviceTag);
    }
}
