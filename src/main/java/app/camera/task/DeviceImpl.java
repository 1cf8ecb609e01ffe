/*
 * Wraps a camera device with a null tag; requireNonNull rejects a null device before any parent
 * constructor runs.
 */
package app.camera.task;

import android.hardware.camera2.CameraDevice;

import java.util.Objects;

public final class DeviceImpl extends ExtendedDeviceWrapper {
    public DeviceImpl(CameraDevice cameraDevice) {
        super(Objects.requireNonNull(cameraDevice), null);
    }
}
