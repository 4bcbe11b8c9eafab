/*
 * Holds the one required argument, a RefillByTariffLauncher, that a navigation destination reads
 * from its incoming arguments. An instance is made by reading a platform Bundle or
 * SavedStateHandle with fromBundle or fromSavedStateHandle, or by hand through Builder. Each path
 * stores the launcher under the "launcher" key in a private map, and getLauncher casts it back
 * out. toBundle and toSavedStateHandle write the same key back, picking the Parcelable or
 * Serializable form from the launcher's declared type. Every way of making an instance rejects a
 * missing or null launcher.
 */
package kz.zalvafen.finance.presentation.autorefill.create.tariff;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RefillByTariffFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only the "launcher" key is ever written, and reads cast the
   * value back to RefillByTariffLauncher.
   */
  private final HashMap arguments = new HashMap();

  private RefillByTariffFragmentArgs() {
  }

  /**
   * Copies the builder's entries so a later setLauncher on the same Builder does not reach an
   * instance already built; the launcher object itself is shared.
   */
  private RefillByTariffFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RefillByTariffFragmentArgs fromBundle(Bundle bundle) {
    RefillByTariffFragmentArgs __result = new RefillByTariffFragmentArgs();
    // Pointing the bundle at this class's loader lets it unmarshal the app's own launcher class,
    // which the default loader may fail to find.
    bundle.setClassLoader(RefillByTariffFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("launcher")) {
      // Tests the declared type, not the stored value, so the branch is fixed per class; an enum
      // passes because every Java enum is Serializable.
      if (Parcelable.class.isAssignableFrom(RefillByTariffLauncher.class) || Serializable.class.isAssignableFrom(RefillByTariffLauncher.class)) {
        // A value of some other type under this key makes this cast throw ClassCastException.
        RefillByTariffLauncher launcher = (RefillByTariffLauncher) bundle.get("launcher");
        if (launcher == null) {
          throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("launcher", launcher);
      } else {
        throw new UnsupportedOperationException(RefillByTariffLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default, so a bundle without the key is rejected instead of yielding an
      // instance with no launcher.
      throw new IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RefillByTariffFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    RefillByTariffFragmentArgs __result = new RefillByTariffFragmentArgs();
    // No class loader or type check is needed here, since the handle already holds objects; the
    // cast alone enforces the type.
    if (savedStateHandle.contains("launcher")) {
      RefillByTariffLauncher launcher = (RefillByTariffLauncher) savedStateHandle.get("launcher");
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
  public RefillByTariffLauncher getLauncher() {
    // Not annotated non-null, but every construction path stores a checked launcher, so any
    // instance returns non-null here.
    return (RefillByTariffLauncher) arguments.get("launcher");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("launcher")) {
      RefillByTariffLauncher launcher = (RefillByTariffLauncher) arguments.get("launcher");
      // Parcelable wins when the type implements both; the null test stores a null as a null
      // Parcelable whatever the declared type.
      if (Parcelable.class.isAssignableFrom(RefillByTariffLauncher.class) || launcher == null) {
        __result.putParcelable("launcher", (Parcelable) Parcelable.class.cast(launcher));
      } else if (Serializable.class.isAssignableFrom(RefillByTariffLauncher.class)) {
        __result.putSerializable("launcher", (Serializable) Serializable.class.cast(launcher));
      } else {
        throw new UnsupportedOperationException(RefillByTariffLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle's key and type choice, producing a handle that fromSavedStateHandle can
    // read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("launcher")) {
      RefillByTariffLauncher launcher = (RefillByTariffLauncher) arguments.get("launcher");
      if (Parcelable.class.isAssignableFrom(RefillByTariffLauncher.class) || launcher == null) {
        __result.set("launcher", (Parcelable) Parcelable.class.cast(launcher));
      } else if (Serializable.class.isAssignableFrom(RefillByTariffLauncher.class)) {
        __result.set("launcher", (Serializable) Serializable.class.cast(launcher));
      } else {
        throw new UnsupportedOperationException(RefillByTariffLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    RefillByTariffFragmentArgs that = (RefillByTariffFragmentArgs) object;
    // Key presence is compared on its own because getLauncher returns null both for a missing key
    // and a stored null.
    if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
      return false;
    }
    // Two nulls match; otherwise the launcher's own equals decides.
    if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A launcher hashing to 5 gives 31*1+5 = 36; a null launcher gives 31, matching equals.
    result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RefillByTariffFragmentArgs{"
        + "launcher=" + getLauncher()
        + "}";
  }

  /**
   * Mutable helper for making an instance by hand or a changed copy of an existing one; each build
   * takes a snapshot of the current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(RefillByTariffFragmentArgs original) {
      // The map is copied, so changes made through this builder leave the original instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(RefillByTariffLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
    }

    public RefillByTariffFragmentArgs build() {
      RefillByTariffFragmentArgs result = new RefillByTariffFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLauncher(@NonNull RefillByTariffLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RefillByTariffLauncher getLauncher() {
      // Non-null because both constructors and setLauncher store only a checked launcher, or copy
      // one from an instance that already has it.
      return (RefillByTariffLauncher) arguments.get("launcher");
    }
  }
}
