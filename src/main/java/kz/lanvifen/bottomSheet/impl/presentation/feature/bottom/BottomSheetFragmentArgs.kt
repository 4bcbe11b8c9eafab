/*
 * Holds the arguments for a bottom sheet screen: a required launcher and an isDraggable flag that
 * defaults to true. The arguments move through either a Bundle or a SavedStateHandle under the
 * keys "launcher" and "isDraggable", so writers and readers must use the same keys. Writing stores
 * the launcher as Parcelable if possible, otherwise as Serializable, and throws if
 * BottomSheetLauncher is neither. Reading needs the launcher key with a non-null value and uses
 * true when isDraggable is missing.
 */
package kz.lanvifen.bottomSheet.impl.presentation.feature.bottom

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher

data class BottomSheetFragmentArgs(
  val launcher:BottomSheetLauncher,
  val isDraggable:Boolean = true
  ) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared type BottomSheetLauncher, not the runtime object, so every
    // call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(BottomSheetLauncher::class.java)) {
      result.putParcelable("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BottomSheetLauncher::class.java)) {
      result.putSerializable("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(BottomSheetLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // isDraggable is always written, so the reader's default of true only applies to bundles built
    // elsewhere.
    result.putBoolean("isDraggable", this.isDraggable)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BottomSheetLauncher::class.java)) {
      result.set("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BottomSheetLauncher::class.java)) {
      result.set("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(BottomSheetLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isDraggable", this.isDraggable)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BottomSheetFragmentArgs {
      // Setting this module's class loader lets the bundle rebuild the stored launcher's class
      // when it is read.
      bundle.classLoader = BottomSheetFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("launcher")) {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      } else if (!Parcelable::class.java.isAssignableFrom(BottomSheetLauncher::class.java) && !Serializable::class.java.isAssignableFrom(BottomSheetLauncher::class.java)) {
        throw UnsupportedOperationException(BottomSheetLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      } else {
        // A key that is present but holds null fails here rather than producing args with a null
        // launcher.
        val launcher = bundle.get("launcher") as BottomSheetLauncher? ?: throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
        // A missing key uses true, the same as the constructor default.
        val isDraggable = if (bundle.containsKey("isDraggable")) bundle.getBoolean("isDraggable") else true
        return BottomSheetFragmentArgs(launcher, isDraggable)
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BottomSheetFragmentArgs {
      if (!savedStateHandle.contains("launcher")) {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      } else if (!Parcelable::class.java.isAssignableFrom(BottomSheetLauncher::class.java) && !Serializable::class.java.isAssignableFrom(BottomSheetLauncher::class.java)) {
        throw UnsupportedOperationException(BottomSheetLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      } else {
        val launcher = savedStateHandle.get<BottomSheetLauncher?>("launcher") ?: throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
        // Unlike the Bundle path, a key that is present but holds null throws instead of falling
        // back to a value.
        val isDraggable = if (savedStateHandle.contains("isDraggable")) (savedStateHandle.get<Boolean?>("isDraggable") ?: throw IllegalArgumentException("Argument \"isDraggable\" of type boolean does not support null values")) else true
        return BottomSheetFragmentArgs(launcher, isDraggable)
      }
    }
  }
}
