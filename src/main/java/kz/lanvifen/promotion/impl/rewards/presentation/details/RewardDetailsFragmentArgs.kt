/*
 * Carries the single required rules string for the details screen and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "rules". Both readers reject a missing key
 * and a stored null with IllegalArgumentException, so an instance built by them always holds a
 * non-null string.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardDetailsFragmentArgs(
    val rules: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rules", this.rules)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("rules", this.rules)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardDetailsFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.setClassLoader(RewardDetailsFragmentArgs::class.java.classLoader)
            val __rules : String?
            if (bundle.containsKey("rules")) {
                __rules = bundle.getString("rules")
                if (__rules == null) {
                    throw IllegalArgumentException("Argument \"rules\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rules\" is missing and does not have an android:defaultValue")
            }
            return RewardDetailsFragmentArgs(__rules)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardDetailsFragmentArgs {
            val __rules : String?
            if (savedStateHandle.contains("rules")) {
                __rules = savedStateHandle["rules"]
                if (__rules == null) {
                    throw IllegalArgumentException("Argument \"rules\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rules\" is missing and does not have an android:defaultValue")
            }
            return RewardDetailsFragmentArgs(__rules)
        }
    }
}
