/*
 * Builds a device implementation wrapper from a camera device at construction and exposes it in a
 * final field. The nested state callback's open, disconnect and error hooks do nothing.
 */
package app.camera.task;

import android.hardware.camera2.CameraDevice;

public final class DeviceHolder {
    public final DeviceImpl deviceImpl;

    public static final class DeviceStateCallback extends CameraDevice.StateCallback {
        @Override
        public void onOpened(CameraDevice camera) {
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
        }

        @Override
        public void onError(CameraDevice camera, int error) {
        }
    }

    public DeviceHolder(CameraDevice cameraDevice) {
        this.deviceImpl = new DeviceImpl(cameraDevice);
    }
}
