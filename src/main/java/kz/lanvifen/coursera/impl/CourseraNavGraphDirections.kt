/*
 * Builds navigation directions for the toResult action and packs a ResultLauncher into the
 * argument bundle under the key "launcher". The outer class has a private constructor and the
 * direction type is private, so callers get instances only through the companion factory.
 */
package kz.lanvifen.coursera.impl

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.coursera.impl.R
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

class CourseraNavGraphDirections private constructor() {
  private data class ToResult(
    val launcher: ResultLauncher
  ) : NavDirections {
    override val actionId: Int = R.id.toResult

    @Suppress("CAST_NEVER_SUCCEEDS", "FunctionName")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, then Serializable. If ResultLauncher is neither, reading
      // arguments throws UnsupportedOperationException.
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
    fun toResult(launcher: ResultLauncher): NavDirections = ToResult(launcher)
  }
}
