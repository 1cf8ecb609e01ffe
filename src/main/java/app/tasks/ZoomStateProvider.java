/*
 * Zoom strategy whose range runs from 1.0 to the device's maximum digital zoom, read from cached
 * camera characteristics; it ignores capture results and adds no request options.
 */
package app.tasks;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

import app.camera.task.CharacteristicsCache;
import requestoptions.RequestOptions;

public final class ZoomStateProvider implements ZoomControl.ZoomStrategy {
    public final CharacteristicsCache characteristics;

    public ZoomStateProvider(CharacteristicsCache characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public final float getMaxZoom() {
        // A missing maximum or one below 1.0 is reported as 1.0; e.g. 0.8 gives 1.0 and 4.0 gives
        // 4.0.
        Float f2 = this.characteristics.getValue(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (f2 == null) {
            return 1.0f;
        }
        if (f2 < 1.0f) {
            return 1.0f;
        }
        return f2;
    }

    @Override
    public final float getMinZoom() {
        return 1.0f;
    }

    @Override
    public final void handleCaptureResult(TotalCaptureResult totalCaptureResult) {
    }

    @Override
    public final void addRequestOption(RequestOptions.Editor editor) {
    }

    @Override
    public final void resetZoom() {
    }
}
