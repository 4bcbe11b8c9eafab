/*
 * Carries the one required "launcher" argument for the my-tickets screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "launcher". On writing, the code checks the
 * launcher's class at runtime to choose Parcelable or Serializable storage. On reading, it fails
 * with IllegalArgumentException when the key is absent or holds null. All four methods must use
 * the same key string. MyTicketsLauncher is Parcelable, so the first branch applies and the
 * UnsupportedOperationException paths are not reached for this type.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MyTicketsFragmentArgs(
    val launcher: MyTicketsLauncher
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MyTicketsLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyTicketsLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(MyTicketsLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MyTicketsLauncher::class.java)) {
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyTicketsLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(MyTicketsLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyTicketsFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild MyTicketsLauncher
            // from this app's classes when it is unparcelled.
            bundle.classLoader = MyTicketsFragmentArgs::class.java.classLoader
            val __launcher : MyTicketsLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(MyTicketsLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(MyTicketsLauncher::class.java)) {
                    // bundle.get returns an untyped value, and the cast is to a nullable type, so
                    // a stored null reaches the explicit check below instead of failing here.
                    __launcher = bundle.get("launcher") as MyTicketsLauncher?
                } else {
                    throw UnsupportedOperationException(MyTicketsLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return MyTicketsFragmentArgs(__launcher)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyTicketsFragmentArgs {
            val __launcher : MyTicketsLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(MyTicketsLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(MyTicketsLauncher::class.java)) {
                    __launcher = savedStateHandle.get<MyTicketsLauncher?>("launcher")
                } else {
                    throw UnsupportedOperationException(MyTicketsLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return MyTicketsFragmentArgs(__launcher)
        }
    }
}
