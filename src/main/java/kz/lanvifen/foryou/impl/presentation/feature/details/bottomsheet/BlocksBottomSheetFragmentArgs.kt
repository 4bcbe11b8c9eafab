/*
 * Converts the single required launcher argument between this typed args object and a Bundle or
 * SavedStateHandle. The to methods write it under the key "launcher", choosing Parcelable or
 * Serializable storage by the launcher class's type. The from methods read the same key back and
 * throw when it is absent, null, or the class supports neither form. Since
 * BlocksBottomSheetLauncher is Parcelable, the first branch is the one taken.
 */
package kz.lanvifen.foryou.impl.presentation.feature.details.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class BlocksBottomSheetFragmentArgs(
  val launcher: BlocksBottomSheetLauncher
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the value, so the branch is the same for every
    // instance. Parcelable is tried before Serializable, so a class implementing both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java)) {
      result.putParcelable("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java)) {
      result.putSerializable("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(BlocksBottomSheetLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java)) {
      result.set("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java)) {
      result.set("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(BlocksBottomSheetLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BlocksBottomSheetFragmentArgs {
      // The class loader is set first so the bundle can rebuild the app's launcher class when it
      // unparcels its contents.
      bundle.setClassLoader(BlocksBottomSheetFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("launcher")) {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java) &&
          !Serializable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java)) {
        throw UnsupportedOperationException(BlocksBottomSheetLauncher::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A key that is present but holds null is rejected here, separately from the missing-key
      // check above. A value of another type would fail the cast with ClassCastException.
      val launcher = bundle.get("launcher") as BlocksBottomSheetLauncher?
          ?: throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
      return BlocksBottomSheetFragmentArgs(launcher)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BlocksBottomSheetFragmentArgs {
      if (!savedStateHandle.contains("launcher")) {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java) &&
          !Serializable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java)) {
        throw UnsupportedOperationException(BlocksBottomSheetLauncher::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Applies the same null rejection as fromBundle, reading through the typed get instead of an
      // explicit cast.
      val launcher = savedStateHandle.get<BlocksBottomSheetLauncher?>("launcher")
          ?: throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
      return BlocksBottomSheetFragmentArgs(launcher)
    }
  }
}
