/*
 * Adds no behaviour of its own: the device and tag pass unchanged to the holder constructor.
 */
package app.camera.task;

import android.hardware.camera2.CameraDevice;

public class BaseDeviceWrapper extends CameraDeviceHolder {
    public BaseDeviceWrapper(CameraDevice cameraDevice, CameraDeviceHolder.DeviceTag deviceTag) {
        super(cameraDevice, deviceTag);
    }
}
