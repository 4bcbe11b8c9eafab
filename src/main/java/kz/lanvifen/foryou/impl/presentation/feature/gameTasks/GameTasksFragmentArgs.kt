/*
 * Holds the game-tasks screen's single required argument, launcher, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "launcher". Each direction checks the
 * GameTasksLauncher class at run time to pick Parcelable or Serializable storage, and throws
 * UnsupportedOperationException if the class is neither. Reading throws IllegalArgumentException
 * when the key is absent or holds null, so every instance built by fromBundle or
 * fromSavedStateHandle has a non-null launcher.
 */
package kz.lanvifen.foryou.impl.presentation.feature.gameTasks

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher

data class GameTasksFragmentArgs(
  val launcher: GameTasksLauncher,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a launcher type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(GameTasksLauncher::class.java)) {
      result.putParcelable("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GameTasksLauncher::class.java)) {
      result.putSerializable("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(GameTasksLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GameTasksLauncher::class.java)) {
      result.set("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GameTasksLauncher::class.java)) {
      result.set("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(GameTasksLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GameTasksFragmentArgs {
      // The bundle is given this class's class loader so it can unmarshal the app's own launcher
      // class when the value is read.
      bundle.setClassLoader(GameTasksFragmentArgs::class.java.classLoader)
      val __launcher : GameTasksLauncher?
      if (bundle.containsKey("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(GameTasksLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(GameTasksLauncher::class.java)) {
          // Both storage forms are read back through the same untyped get and cast; a value of
          // another type under this key would fail the cast with ClassCastException.
          __launcher = bundle.get("launcher") as GameTasksLauncher?
        } else {
          throw UnsupportedOperationException(GameTasksLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__launcher == null) {
          throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return GameTasksFragmentArgs(__launcher)
    }

    /**
     * Applies the same type, missing-key and null checks as fromBundle; contains tells a missing
     * key apart from a key holding null, so the two cases throw with different messages.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameTasksFragmentArgs {
      val __launcher : GameTasksLauncher?
      if (savedStateHandle.contains("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(GameTasksLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(GameTasksLauncher::class.java)) {
          __launcher = savedStateHandle.get<GameTasksLauncher?>("launcher")
        } else {
          throw UnsupportedOperationException(GameTasksLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__launcher == null) {
          throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return GameTasksFragmentArgs(__launcher)
    }
  }
}
