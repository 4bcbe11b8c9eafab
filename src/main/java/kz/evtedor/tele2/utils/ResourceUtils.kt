package kz.evtedor.tele2.utils

import android.content.Context
import androidx.annotation.DrawableRes

/**
 * The drawable of the app named name, e.g. "ic_minutes" gives R.drawable.ic_minutes; 0 when the
 * app has no drawable of that name.
 */
@DrawableRes
fun getDrawableResIdFromString(context: Context, name: String): Int =
    context.resources.getIdentifier(name, "drawable", context.packageName)
