/*
 * Draws an image with a moving shine: when glitter is on, the picture is rendered into an
 * offscreen bitmap and multiplied by a vertical gradient whose white band slides with the device's
 * tilt. Tilt comes from the rotation vector sensor or, failing that, a filtered accelerometer and
 * magnetometer pair, and each reading updates the pitch, rebuilds the paint and invalidates.
 * Listeners are registered by setGlitter and by the owner's resume (or by attachment when the
 * context has no lifecycle), and removed on pause and detach.
 */
package li.yapp.sdk.features.point2.presentation.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class YLPointCardGlitterImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var pitch = 0f
    /**
     * White at alpha 76 of 255; under MULTIPLY the areas outside the band keep about 30% of the
     * image's alpha and colour, while the pure white stop leaves the image unchanged.
     */
    private val highlightColor = Color.argb(76, 255, 255, 255)
    private var paint = createGlitterPaint()
    private var glitterEnabled = false

    /**
     * Filtered readings are kept across events because accelerometer and magnetometer updates
     * arrive separately and getRotationMatrix needs both.
     */
    private var accelerometerValues = FloatArray(3)
    private var magneticValues = FloatArray(3)

    private val sensorManager by lazy {
        ContextCompat.getSystemService(context, SensorManager::class.java) as? SensorManager
    }

    /**
     * Sized from width and height on the first glitter draw and never recreated;
     * Bitmap.createBitmap throws if either is zero, so it must not be touched before layout.
     */
    private val compositeBitmap by lazy {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }
    private val compositeBitmapCanvas by lazy {
        Canvas(compositeBitmap)
    }

    // Vertical gradient whose bright band moves with the device pitch.
    private fun createGlitterPaint(): Paint {
        val paint = Paint()
        val bandWidth = 0.12f
        // Maps a pitch of 0 to 180 onto gradient offsets; for example pitch 90 (orientation pitch
        // 0, device lying flat) gives 90 × 1.24 / 180 − 0.12 = 0.50, so the stops are 0, 0.38,
        // 0.50, 0.62 and 1 and the white band sits mid-view.
        val bandCenter = pitch * 1.24f / 180f - bandWidth
        val shader = LinearGradient(
            0f,
            0f,
            0f,
            height.toFloat(),
            intArrayOf(
                highlightColor, highlightColor, Color.WHITE,
                highlightColor, highlightColor
            ),
            floatArrayOf(0f, bandCenter - bandWidth, bandCenter, bandCenter + bandWidth, 1f),
            Shader.TileMode.CLAMP
        )
        paint.shader = shader
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
        return paint
    }

    fun setGlitter(glitter: Boolean) {
        glitterEnabled = glitter
        registerSensors()
    }

    /**
     * Does nothing while glitter is off or no SensorManager exists; prefers the fused rotation
     * vector, falls back to registering the magnetometer and accelerometer together, and registers
     * nothing if neither set is present, which leaves the static paint.
     */
    private fun registerSensors() {
        if (glitterEnabled) {
            sensorManager?.let {
                val rotationVectorSensor = it.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
                val magneticFieldSensor = it.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                val accelerometerSensor = it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                when {
                    rotationVectorSensor != null -> it.registerListener(
                        sensorEventListener,
                        rotationVectorSensor,
                        SensorManager.SENSOR_DELAY_UI
                    )
                    magneticFieldSensor != null && accelerometerSensor != null -> {
                        it.registerListener(
                            sensorEventListener,
                            magneticFieldSensor,
                            SensorManager.SENSOR_DELAY_UI
                        )
                        it.registerListener(
                            sensorEventListener,
                            accelerometerSensor,
                            SensorManager.SENSOR_DELAY_UI
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    private fun unregisterListener() {
        sensorManager?.unregisterListener(sensorEventListener)
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onDestroy(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
            unregisterListener()
        }

        override fun onResume(owner: LifecycleOwner) {
            registerSensors()
        }

        override fun onStart(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
        }
    }

    /**
     * Observation only starts when the context is itself a LifecycleOwner; otherwise the sensors
     * follow the view's attachment alone. Either way they are released when the view is detached.
     */
    override fun onAttachedToWindow() {
        // A new observer on an already resumed lifecycle is replayed up to onResume, so attaching
        // inside a resumed screen registers the sensors at once.
        super.onAttachedToWindow()
        (context as? LifecycleOwner)?.lifecycle?.addObserver(lifecycleObserver) ?: registerSensors()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(lifecycleObserver)
        // removeObserver delivers no onPause, so the listener is dropped explicitly here.
        unregisterListener()
    }

    private val sensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        override fun onSensorChanged(event: SensorEvent) {
            val rotationMatrix = FloatArray(9)
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    accelerometerValues = event.values.interpolate(accelerometerValues)
                    SensorManager.getRotationMatrix(
                        rotationMatrix,
                        null,
                        accelerometerValues,
                        magneticValues
                    )
                }
                Sensor.TYPE_MAGNETIC_FIELD -> {
                    magneticValues = event.values.interpolate(magneticValues)
                    SensorManager.getRotationMatrix(
                        rotationMatrix,
                        null,
                        accelerometerValues,
                        magneticValues
                    )
                }
                Sensor.TYPE_ROTATION_VECTOR -> SensorManager.getRotationMatrixFromVector(
                    rotationMatrix,
                    event.values
                )
                else -> return
            }
            val values = FloatArray(3)
            SensorManager.getOrientation(rotationMatrix, values)
            // values[1] is the pitch in radians within ±π/2; adding 90 shifts it into 0 to 180
            // degrees for createGlitterPaint.
            pitch = Math.toDegrees(values[1].toDouble()).toFloat() + 90f
            // A new shader is needed because LinearGradient's offsets are fixed when it is built;
            // rebuilding also picks up the current height.
            paint = createGlitterPaint()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) = when (glitterEnabled) {
        true -> {
            // Clearing first keeps the previous frame's pixels from surviving, and drawing the
            // image offscreen confines MULTIPLY to the image rather than whatever lies behind the
            // view.
            compositeBitmap.eraseColor(Color.TRANSPARENT)
            super.onDraw(compositeBitmapCanvas)
            compositeBitmapCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            canvas.drawBitmap(compositeBitmap, 0f, 0f, null)
        }
        false -> {
            super.onDraw(canvas)
        }
    }

    // Low-pass filter: moves each value of destination towards the new reading in place.
    private fun FloatArray.interpolate(destination: FloatArray): FloatArray {
        // Each step covers 45% of the gap: old 0 and new 10 give 4.5, then another 10 gives 6.975.
        // The returned array is destination itself.
        val cutoff = 0.45f
        for (index in indices) {
            val oldValue = destination[index]
            val newValue = this[index]
            destination[index] = oldValue.plus(cutoff * (newValue - oldValue))
        }
        return destination
    }

    companion object
}
