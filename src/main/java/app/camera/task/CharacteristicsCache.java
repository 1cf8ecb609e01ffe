/*
 * Answers camera characteristic lookups from a map that fills lazily, so a key other than sensor
 * orientation reaches the underlying characteristics only until it first gives a non-null value.
 */
package app.camera.task;

import android.hardware.camera2.CameraCharacteristics;

import java.util.HashMap;

public final class CharacteristicsCache {
    public final DefaultCharacteristics defaultCharacteristics;
    /**
     * Raw map from characteristics key to value; getValue touches it only while holding this
     * object's monitor.
     */
    public final HashMap cache = new HashMap();

    public CharacteristicsCache(CameraCharacteristics baseCharacteristics) {
        defaultCharacteristics = new DefaultCharacteristics(baseCharacteristics);
    }

    public final <T> T getValue(CameraCharacteristics.Key<T> key) {
        T value;

        // Sensor orientation is always read directly; other keys are cached once non-null.
        if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
            return defaultCharacteristics.characteristics.get(key);
        }

        // Lookup and insert share one lock, so two threads cannot both miss and store the same
        // key. A null result is not stored, so such keys are read again on every call.
        synchronized (this) {
            value = (T) cache.get(key);
            if (value != null) return value;

            value = defaultCharacteristics.characteristics.get(key);
            if (value != null) {
                cache.put(key, value);
            }
            return value;
        }
    }
}
