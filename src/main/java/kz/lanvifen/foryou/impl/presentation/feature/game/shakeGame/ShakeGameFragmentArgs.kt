/*
 * Holds the one required argument, iin, and converts it to and from a Bundle and a
 * SavedStateHandle under the key "iin". The two factory methods throw IllegalArgumentException
 * when the key is absent or maps to null, so any instance built through them has a non-null iin. A
 * toBundle result passed to fromBundle gives back an equal instance, and the same holds for the
 * SavedStateHandle pair.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shakeGame

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ShakeGameFragmentArgs(
    public val iin: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("iin", this.iin)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["iin"] = this.iin
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ShakeGameFragmentArgs {
            // The class loader is set before the read, so the bundle's contents are unpacked with
            // this class's loader.
            bundle.setClassLoader(ShakeGameFragmentArgs::class.java.classLoader)
            val __iin : String?
            if (bundle.containsKey("iin")) {
                __iin = bundle.getString("iin")
                if (__iin == null) {
                    throw IllegalArgumentException("Argument \"iin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"iin\" is missing and does not have an android:defaultValue")
            }
            return ShakeGameFragmentArgs(__iin)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ShakeGameFragmentArgs {
            val __iin : String?
            if (savedStateHandle.contains("iin")) {
                __iin = savedStateHandle["iin"]
                if (__iin == null) {
                    throw IllegalArgumentException("Argument \"iin\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"iin\" is missing and does not have an android:defaultValue")
            }
            return ShakeGameFragmentArgs(__iin)
        }
    }
}
