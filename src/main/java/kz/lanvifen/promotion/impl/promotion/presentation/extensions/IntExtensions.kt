/*
 * Converts a dp count to whole pixels using the system display density; 8.dp at density 2.75 gives
 * 22.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.extensions

import android.content.res.Resources

import kotlin.math.roundToInt

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
