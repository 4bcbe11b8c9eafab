package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.sqrt

/** A jolt of this many g (the phone's acceleration over the earth's gravity) counts as a shake. */
private const val SHAKE_THRESHOLD_GRAVITY = 2.7f

/** Shakes closer together than this (ms) count as one. */
private const val SHAKE_SLOP_TIME_MS = 500L

/**
 * Listens to the accelerometer while [owner] is resumed and calls [onShake] on each shake; it
 * stops listening when the owner pauses and lets go of the owner when it is destroyed.
 */
internal class ShakeEventListener(
    private val owner: LifecycleOwner,
    private val sensorManager: SensorManager,
    private val onShake: () -> Unit
) : SensorEventListener, DefaultLifecycleObserver {

    private var lastShakeTime = 0L

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        sensorManager.unregisterListener(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor?.type != Sensor.TYPE_ACCELEROMETER) return
        val (x, y, z) = event.values.map { it / SensorManager.GRAVITY_EARTH }
        if (sqrt(x * x + y * y + z * z) <= SHAKE_THRESHOLD_GRAVITY) return
        val now = SystemClock.elapsedRealtime()
        if (lastShakeTime != 0L && now - lastShakeTime < SHAKE_SLOP_TIME_MS) return
        lastShakeTime = now
        onShake()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
