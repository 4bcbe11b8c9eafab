/*
 * Interpolates a RectF between two values for property animations, moving each edge linearly and
 * independently by the animation fraction.
 */
package kz.galritro.verilive.sdk.utils

import android.animation.TypeEvaluator
import android.graphics.RectF

internal class RectFEvaluator : TypeEvaluator<RectF> {

    /**
     * Returns a new RectF on each call. At fraction 0.5, a left edge going from 0 to 100 becomes
     * 50.
     */
    override fun evaluate(fraction: Float, startValue: RectF, endValue: RectF): RectF =
        RectF(
            startValue.left + (endValue.left - startValue.left) * fraction,
            startValue.top + (endValue.top - startValue.top) * fraction,
            startValue.right + (endValue.right - startValue.right) * fraction,
            startValue.bottom + (endValue.bottom - startValue.bottom) * fraction
        )
}
