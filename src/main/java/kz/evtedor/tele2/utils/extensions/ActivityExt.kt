/*
 * Starts a new screen of the same class as a given Activity, putting an animation value into its
 * intent under "ARG_ANIM". The first overload also copies map entries of a few value types as
 * extras. After starting, a CoreActivity caller runs animLeftToRight when the animation is RIGHT.
 */
package kz.evtedor.tele2.utils.extensions

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import kz.lanvifen.deprecated.core_application.presentation.model.UIActivityAnimation
import kz.lanvifen.deprecated.core_application.presentation.ui.activities.CoreActivity

fun <T> Activity.showActivity(
        activity: Activity,
        typeAnimation: UIActivityAnimation? = null,
        arg: HashMap<String, T>? = HashMap()
) {
    // Only the runtime class of the activity argument is used; the instance itself never goes into
    // the intent.
    val intent = Intent(this, activity::class.java)

    // Boxed values go in through the Serializable overload
    arg?.forEach {
        // Entries whose value is null or of any unlisted type match no branch and are skipped
        // silently.
        when (it.value) {
            is String -> intent.putExtra(it.key, it.value as? String)
            is Boolean -> intent.putExtra(it.key, it.value as? Boolean)
            is Int -> intent.putExtra(it.key, it.value as? Int)
            is Float -> intent.putExtra(it.key, it.value as? Float)
            is Double -> intent.putExtra(it.key, it.value as? Double)
            is Parcelable -> intent.putExtra(it.key, it.value as? Parcelable)
        }
    }

    // Put even when typeAnimation is null.
    intent.putExtra("ARG_ANIM", typeAnimation)
    startActivity(intent)

    // Runs after startActivity. Callers that are not CoreActivity get no transition, and any value
    // other than RIGHT is ignored.
    when (this) {
        is CoreActivity -> {
            typeAnimation?.let { anim ->
                when (anim) {
                    UIActivityAnimation.RIGHT -> {
                        animLeftToRight()
                    }
                }
            }
        }
    }
}

/**
 * Same flow as the overload above but without map extras.
 */
fun <T : Void> Activity.showActivity(activity: Activity,
                                     typeAnimation: UIActivityAnimation? = null) {
    val intent = Intent(this, activity::class.java)

    intent.putExtra("ARG_ANIM", typeAnimation)
    startActivity(intent)

    when (this) {
        is CoreActivity -> {
            typeAnimation?.let { anim ->
                when (anim) {
                    UIActivityAnimation.RIGHT -> {
                        animLeftToRight()
                    }
                }
            }
        }
    }
}
