/*
 * Keeps one CameraCharacteristics reference in a final field; the constructor does no null check.
 */
package app.camera.task;

import android.hardware.camera2.CameraCharacteristics;

public class CharacteristicsHolder {
    public final CameraCharacteristics characteristics;

    public CharacteristicsHolder(CameraCharacteristics cameraCharacteristics) {
        this.characteristics = cameraCharacteristics;
    }
}
