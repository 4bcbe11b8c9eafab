/*
 * Holds the screen's single required categoryId argument and converts it to and from a Bundle or
 * SavedStateHandle under the key categoryId.
 */
package kz.zalvafen.eshop.presentation.authorization.validation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PhoneValidationFragmentArgs(
    val categoryId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("categoryId", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneValidationFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel its contents with
            // this module's classes.
            bundle.classLoader = PhoneValidationFragmentArgs::class.java.classLoader
            val __categoryId : Int
            // There is no default value, so a Bundle without the key fails with
            // IllegalArgumentException instead of quietly yielding 0.
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            return PhoneValidationFragmentArgs(__categoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhoneValidationFragmentArgs {
            val __categoryId : Int?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
                // A SavedStateHandle can hold an explicit null under the key, and that case is
                // rejected apart from a missing key.
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            return PhoneValidationFragmentArgs(__categoryId)
        }
    }
}
