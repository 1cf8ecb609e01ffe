/*
 * Characteristics holder that adds nothing to its parent; the cache reads raw characteristics
 * through it.
 */
package app.camera.task;

import android.hardware.camera2.CameraCharacteristics;

public final class DefaultCharacteristics extends CharacteristicsHolder {
    public DefaultCharacteristics(CameraCharacteristics cameraCharacteristics) {
        super(cameraCharacteristics);
    }
}
