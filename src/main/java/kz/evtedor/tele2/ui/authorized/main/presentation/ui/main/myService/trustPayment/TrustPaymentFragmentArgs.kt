/*
 * Converts the one required TrustPaymentLauncher argument between a typed object and either a
 * navigation Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under the
 * "launcher" key, and fromBundle and fromSavedStateHandle read that same key back, so the key
 * string has to stay identical in all four methods. Each method checks the declared launcher class
 * and tries Parcelable first, then Serializable. If the class is neither, it throws
 * UnsupportedOperationException.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.service.api.presentation.feature.trust.payment.TrustPaymentLauncher

/**
 * The launcher is non-null, and both factory methods throw rather than build an instance when the
 * key is absent or holds null.
 */
data class TrustPaymentFragmentArgs(
    val launcher: TrustPaymentLauncher
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test runs on the class, not on the instance, so the same branch is taken on every
        // call. If the class implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(TrustPaymentLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrustPaymentLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(TrustPaymentLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Stores the same key and value that toBundle stores, so a handle built here can be read
        // back by fromSavedStateHandle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TrustPaymentLauncher::class.java)) {
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrustPaymentLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(TrustPaymentLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrustPaymentFragmentArgs {
            // Sets the class loader that the Bundle uses to unparcel the stored launcher, and it
            // is set before any value is read.
            bundle.classLoader = TrustPaymentFragmentArgs::class.java.classLoader
            val __launcher : TrustPaymentLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(TrustPaymentLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrustPaymentLauncher::class.java)) {
                    // The cast to a nullable type lets a stored null reach the check below. A
                    // stored value of another type throws ClassCastException here.
                    __launcher = bundle.get("launcher") as TrustPaymentLauncher?
                } else {
                    throw UnsupportedOperationException(TrustPaymentLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null ends here. This error is kept separate from the
                // missing-key error.
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a Bundle without "launcher" cannot produce args.
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return TrustPaymentFragmentArgs(__launcher)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrustPaymentFragmentArgs {
            val __launcher : TrustPaymentLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(TrustPaymentLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrustPaymentLauncher::class.java)) {
                    __launcher = savedStateHandle.get<TrustPaymentLauncher?>("launcher")
                } else {
                    throw UnsupportedOperationException(TrustPaymentLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return TrustPaymentFragmentArgs(__launcher)
        }
    }
}
