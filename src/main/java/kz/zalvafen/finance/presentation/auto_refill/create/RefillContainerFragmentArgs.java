/*
 * Holds the required launcher argument of the refill container screen, a RefillContainerLauncher
 * stored under the key launcher, and moves it between a navigation Bundle, a SavedStateHandle and
 * a typed getter. fromBundle and fromSavedStateHandle read the value and reject a missing key or a
 * null value. toBundle and toSavedStateHandle write it back, and Builder creates or copies an
 * instance. Each instance keeps its value in a private map that no method alters after
 * construction, and equals and hashCode depend on that value alone.
 */
package kz.zalvafen.finance.presentation.auto_refill.create;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RefillContainerFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; launcher is the only key, so every read casts its value back
   * to RefillContainerLauncher.
   */
  private final HashMap arguments = new HashMap();

  private RefillContainerFragmentArgs() {
  }

  /**
   * Copies the entries, so a Builder reused after build does not change the instance it produced.
   */
  private RefillContainerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static RefillContainerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RefillContainerFragmentArgs __result = new RefillContainerFragmentArgs();
    // Sets the class loader used to unmarshal values from the Bundle, so the app's launcher type
    // can be rebuilt when the Bundle came from a parcel.
    bundle.setClassLoader(RefillContainerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("launcher")) {
      // Enums are Serializable, so an enum launcher type passes this check as well.
      if (!Parcelable.class.isAssignableFrom(RefillContainerLauncher.class) && !Serializable.class.isAssignableFrom(RefillContainerLauncher.class)) {
        throw new UnsupportedOperationException(RefillContainerLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      RefillContainerLauncher launcher;
      launcher = (RefillContainerLauncher) bundle.get("launcher");
      // A key that is present with a null value is rejected just like a missing key below, so an
      // instance never holds a null launcher.
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("launcher", launcher);
    } else {
      throw new IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static RefillContainerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RefillContainerFragmentArgs __result = new RefillContainerFragmentArgs();
    // Follows the same rules as fromBundle, without the class-loader step or the type check.
    if (savedStateHandle.contains("launcher")) {
      RefillContainerLauncher launcher;
      launcher = (RefillContainerLauncher) savedStateHandle.get("launcher");
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("launcher", launcher);
    } else {
      throw new IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public RefillContainerLauncher getLauncher() {
    // Every way of creating an instance either stores a non-null launcher or throws, so this does
    // not return null.
    return (RefillContainerLauncher) arguments.get("launcher");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("launcher")) {
      RefillContainerLauncher launcher = (RefillContainerLauncher) arguments.get("launcher");
      // The branch depends on the declared type, not the value: a Parcelable type goes through
      // putParcelable, while an enum that is not Parcelable goes through putSerializable. A null
      // value also takes this first branch, since casting null succeeds.
      if (Parcelable.class.isAssignableFrom(RefillContainerLauncher.class) || launcher == null) {
        __result.putParcelable("launcher", Parcelable.class.cast(launcher));
      } else if (Serializable.class.isAssignableFrom(RefillContainerLauncher.class)) {
        __result.putSerializable("launcher", Serializable.class.cast(launcher));
      } else {
        throw new UnsupportedOperationException(RefillContainerLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("launcher")) {
      RefillContainerLauncher launcher = (RefillContainerLauncher) arguments.get("launcher");
      if (Parcelable.class.isAssignableFrom(RefillContainerLauncher.class) || launcher == null) {
        __result.set("launcher", Parcelable.class.cast(launcher));
      } else if (Serializable.class.isAssignableFrom(RefillContainerLauncher.class)) {
        __result.set("launcher", Serializable.class.cast(launcher));
      } else {
        throw new UnsupportedOperationException(RefillContainerLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RefillContainerFragmentArgs that = (RefillContainerFragmentArgs) object;
    // An instance missing the key never equals one that has it, whatever the values compare to.
    if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
      return false;
    }
    if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Matches equals: with a launcher whose hashCode is 5, the result is 31 * 1 + 5 = 36.
    result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RefillContainerFragmentArgs{"
        + "launcher=" + getLauncher()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(RefillContainerFragmentArgs original) {
      // Starts from a copy of the existing arguments, so setLauncher on this builder leaves
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull RefillContainerLauncher launcher) {
      // @NonNull is not enforced at run time, so null is checked here explicitly.
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
    }

    @NonNull
    public RefillContainerFragmentArgs build() {
      RefillContainerFragmentArgs result = new RefillContainerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLauncher(@NonNull RefillContainerLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RefillContainerLauncher getLauncher() {
      return (RefillContainerLauncher) arguments.get("launcher");
    }
  }
}
