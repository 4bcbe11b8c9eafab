/*
 * Builds the navigation directions for the toResult action, with an ExchangeResultLauncher carried
 * in the argument Bundle under the key "launcher". The companion factory toResult wraps the
 * launcher in a private ToResult, and NavController reads its actionId and arguments when
 * navigating.
 */
package kz.lanvifen.kundelik.impl

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.kundelik.impl.presentation.feature.result.ExchangeResultLauncher

internal class KundelikNavGraphDirections private constructor() {
    private data class ToResult(
        val launcher: ExchangeResultLauncher
    ) : NavDirections {
        override val actionId: Int = R.id.toResult

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not on the instance. Parcelable is
                // tried first, so a class that implements both Parcelable and Serializable goes in
                // as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ExchangeResultLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExchangeResultLauncher::class.java)) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    // This branch is reached when the class is neither Parcelable nor
                    // Serializable. It is thrown each time arguments is read, not when ToResult is
                    // built.
                    throw UnsupportedOperationException(ExchangeResultLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toResult(launcher: ExchangeResultLauncher): NavDirections = ToResult(launcher)
    }
}
