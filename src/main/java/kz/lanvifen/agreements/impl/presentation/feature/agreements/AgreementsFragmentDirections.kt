/*
 * Builds the navigation action from the agreements screen to the result screen, putting a
 * ResultLauncher into the action's argument Bundle under the key "launcher". ToResult is private,
 * so callers get it only through toResult, typed as NavDirections.
 */
package kz.lanvifen.agreements.impl.presentation.feature.agreements

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.agreements.impl.R
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

class AgreementsFragmentDirections private constructor() {
  private data class ToResult(
    val launcher: ResultLauncher
  ) : NavDirections {
    override val actionId: Int = R.id.toResult

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ResultLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResultLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(ResultLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * With the private constructor, this factory is the only way in from outside.
     */
    fun toResult(launcher: ResultLauncher): NavDirections = ToResult(launcher)
  }
}
