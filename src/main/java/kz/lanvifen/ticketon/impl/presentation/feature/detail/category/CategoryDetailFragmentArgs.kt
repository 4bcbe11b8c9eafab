/*
 * Converts the category detail screen's single required argument, a CategoryDetailLauncher,
 * between its typed form and the Bundle or SavedStateHandle that navigation passes around. The two
 * writers store it under the key "launcher" and the two readers look up that same key, so every
 * method must use the same key. CategoryDetailLauncher implements Parcelable, so the Parcelable
 * branch is the one taken throughout. Reading throws IllegalArgumentException when the key is
 * absent or its value is null.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.detail.category

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CategoryDetailFragmentArgs(
    val launcher: CategoryDetailLauncher
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is made on the declared class, not on the value, so the same branch is taken on
        // every call.
        if (Parcelable::class.java.isAssignableFrom(CategoryDetailLauncher::class.java)) {
            // Stored under "launcher"; fromBundle reads this exact key, so renaming it here alone
            // would make reading fail as missing.
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryDetailLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(
                CategoryDetailLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CategoryDetailLauncher::class.java)) {
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryDetailLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(
                CategoryDetailLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryDetailFragmentArgs {
            // Giving the Bundle this class loader lets it find the launcher class when it
            // unparcels the value.
            bundle.classLoader = CategoryDetailFragmentArgs::class.java.classLoader
            val __launcher : CategoryDetailLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryDetailLauncher::class.java) ||
                    Serializable::class.java.isAssignableFrom(CategoryDetailLauncher::class.java)) {
                    // The untyped get is cast to a nullable type, so a stored null reaches the
                    // explicit check below instead of failing in the cast.
                    __launcher = bundle.get("launcher") as CategoryDetailLauncher?
                } else {
                    throw UnsupportedOperationException(
                        CategoryDetailLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The missing key and the null value get separate messages: a key present with
                // null fails here, and no key at all fails below.
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return CategoryDetailFragmentArgs(__launcher)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoryDetailFragmentArgs {
            val __launcher : CategoryDetailLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryDetailLauncher::class.java) ||
                    Serializable::class.java.isAssignableFrom(CategoryDetailLauncher::class.java)) {
                    // The same key check, type check and null check as fromBundle apply here.
                    __launcher = savedStateHandle.get<CategoryDetailLauncher?>("launcher")
                } else {
                    throw UnsupportedOperationException(
                        CategoryDetailLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return CategoryDetailFragmentArgs(__launcher)
        }
    }
}
