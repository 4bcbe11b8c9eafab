/*
 * Carries the one required argument, a RefillByBalanceEditLauncher, between a platform Bundle or
 * SavedStateHandle and typed code. fromBundle and fromSavedStateHandle read the "launcher" key
 * into a private map, and Builder fills the same map by hand. getLauncher reads the value back
 * with a cast. toBundle and toSavedStateHandle write it out again, as a Parcelable or Serializable
 * depending on the launcher's declared type. Any missing or null launcher is rejected with
 * IllegalArgumentException, so every instance holds one.
 */
package kz.zalvafen.finance.presentation.autorefill.edit.balance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RefillByBalanceEditFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; "launcher" is its only key, and each read casts the value
   * back.
   */
  private final HashMap arguments = new HashMap();

  private RefillByBalanceEditFragmentArgs() {
  }

  private RefillByBalanceEditFragmentArgs(HashMap argumentsMap) {
    // Takes a copy of the builder's entries; the launcher reference is shared, but later builder
    // changes do not affect this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RefillByBalanceEditFragmentArgs fromBundle(Bundle bundle) {
    RefillByBalanceEditFragmentArgs __result = new RefillByBalanceEditFragmentArgs();
    // Setting this class's loader lets the bundle unmarshal the app's own launcher class, which
    // the default loader may not find.
    bundle.setClassLoader(RefillByBalanceEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("launcher")) {
      // A class-level check: an enum passes as Serializable, and a type that is neither throws
      // UnsupportedOperationException whatever value was stored.
      if (Parcelable.class.isAssignableFrom(RefillByBalanceEditLauncher.class) || Serializable.class.isAssignableFrom(RefillByBalanceEditLauncher.class)) {
        // Any other type stored under this key makes the cast throw ClassCastException.
        RefillByBalanceEditLauncher launcher = (RefillByBalanceEditLauncher) bundle.get("launcher");
        if (launcher == null) {
          throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("launcher", launcher);
      } else {
        throw new UnsupportedOperationException(RefillByBalanceEditLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so its absence is an error rather than an empty instance.
      throw new IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RefillByBalanceEditFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RefillByBalanceEditFragmentArgs __result = new RefillByBalanceEditFragmentArgs();
    // The handle stores objects directly, so no class loader setup or type test comes before the
    // cast.
    if (savedStateHandle.contains("launcher")) {
      RefillByBalanceEditLauncher launcher = (RefillByBalanceEditLauncher) savedStateHandle.get("launcher");
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("launcher", launcher);
    } else {
      throw new IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public RefillByBalanceEditLauncher getLauncher() {
    // Returns whatever the map holds; every construction path puts a non-null launcher here first.
    return (RefillByBalanceEditLauncher) arguments.get("launcher");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("launcher")) {
      RefillByBalanceEditLauncher launcher = (RefillByBalanceEditLauncher) arguments.get("launcher");
      // Parcelable takes priority if the type implements both; a null value is stored as a null
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(RefillByBalanceEditLauncher.class) || launcher == null) {
        __result.putParcelable("launcher", (Parcelable) Parcelable.class.cast(launcher));
      } else if (Serializable.class.isAssignableFrom(RefillByBalanceEditLauncher.class)) {
        __result.putSerializable("launcher", (Serializable) Serializable.class.cast(launcher));
      } else {
        throw new UnsupportedOperationException(RefillByBalanceEditLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same key and type choice as toBundle, so fromSavedStateHandle can read the result
    // back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("launcher")) {
      RefillByBalanceEditLauncher launcher = (RefillByBalanceEditLauncher) arguments.get("launcher");
      if (Parcelable.class.isAssignableFrom(RefillByBalanceEditLauncher.class) || launcher == null) {
        __result.set("launcher", (Parcelable) Parcelable.class.cast(launcher));
      } else if (Serializable.class.isAssignableFrom(RefillByBalanceEditLauncher.class)) {
        __result.set("launcher", (Serializable) Serializable.class.cast(launcher));
      } else {
        throw new UnsupportedOperationException(RefillByBalanceEditLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    RefillByBalanceEditFragmentArgs that = (RefillByBalanceEditFragmentArgs) object;
    // Checked apart from the values, since getLauncher cannot tell a missing key from a stored
    // null.
    if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
      return false;
    }
    // Null-aware comparison: two nulls are equal, otherwise the launcher's equals decides.
    if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a launcher hashing to 7, the result is 31*1+7 = 38; a null launcher yields 31.
    result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RefillByBalanceEditFragmentArgs{"
        + "launcher=" + getLauncher()
        + "}";
  }

  /**
   * Mutable helper for new instances or edited copies; build can be called repeatedly, each time
   * snapshotting the current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(RefillByBalanceEditFragmentArgs original) {
      // Copies the original's entries, so the original is not changed by this builder.
      this.arguments.putAll(original.arguments);
    }

    public Builder(RefillByBalanceEditLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
    }

    public RefillByBalanceEditFragmentArgs build() {
      RefillByBalanceEditFragmentArgs result = new RefillByBalanceEditFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLauncher(@NonNull RefillByBalanceEditLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RefillByBalanceEditLauncher getLauncher() {
      // Non-null because each constructor and setLauncher store only a checked launcher or copy
      // one from a valid instance.
      return (RefillByBalanceEditLauncher) arguments.get("launcher");
    }
  }
}
