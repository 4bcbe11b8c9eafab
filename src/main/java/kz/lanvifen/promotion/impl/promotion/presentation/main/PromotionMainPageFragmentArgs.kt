/*
 * Moves the promotion main page's one required argument, a PromotionMainPageLauncher, between this
 * args object and either a Bundle or a SavedStateHandle, always under the key "launcher". toBundle
 * and toSavedStateHandle write the value. fromBundle and fromSavedStateHandle read it back and
 * require the key to be present and its value to be non-null. Every path first checks at runtime
 * whether the launcher type is Parcelable or Serializable. PromotionMainPageLauncher is declared
 * Parcelable, so the Parcelable branch is the one taken and the throwing branches stay unreached.
 * The key string must be identical on the writing and reading sides.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.main

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PromotionMainPageFragmentArgs(
    val launcher: PromotionMainPageLauncher
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both would be stored as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PromotionMainPageLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PromotionMainPageLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(PromotionMainPageLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PromotionMainPageLauncher::class.java)) {
            // Both branches store the same object; the cast only mirrors the type check that picks
            // the branch.
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PromotionMainPageLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(PromotionMainPageLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionMainPageFragmentArgs {
            // The class loader is set before reading so the Bundle can resolve the launcher's
            // Parcelable class when it unparcels the value.
            bundle.classLoader = PromotionMainPageFragmentArgs::class.java.classLoader
            val __launcher : PromotionMainPageLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(PromotionMainPageLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(PromotionMainPageLauncher::class.java)) {
                    // get returns an untyped value, so anything of another type stored under
                    // "launcher" fails here with a ClassCastException.
                    __launcher = bundle.get("launcher") as PromotionMainPageLauncher?
                } else {
                    throw UnsupportedOperationException(PromotionMainPageLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected, because the launcher
                // property is non-null.
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a Bundle without the key cannot produce args.
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return PromotionMainPageFragmentArgs(__launcher)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PromotionMainPageFragmentArgs {
            val __launcher : PromotionMainPageLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(PromotionMainPageLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(PromotionMainPageLauncher::class.java)) {
                    __launcher = savedStateHandle.get<PromotionMainPageLauncher?>("launcher")
                } else {
                    throw UnsupportedOperationException(PromotionMainPageLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return PromotionMainPageFragmentArgs(__launcher)
        }
    }
}
