/*
 * Converts the refill route resolver screen's single required launcher argument between a Bundle
 * or SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read the "launcher"
 * key, reject a missing key or a null value, and store it in a private map. toBundle and
 * toSavedStateHandle write it back under the same key. The Builder keeps its own map and copies it
 * into a new instance on build, so every instance made by these paths holds a non-null launcher.
 */
package kz.zalvafen.finance.presentation.auto_refill.route_resolver;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RefillRouteResolverFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, and "launcher" is the only key used; the map is a raw HashMap, so
   * every read casts its value.
   */
  private final HashMap arguments = new HashMap();

  private RefillRouteResolverFragmentArgs() {
  }

  /**
   * Used only by Builder.build. putAll copies the entries, so later Builder setters leave the
   * built instance unchanged, though the launcher object itself is shared.
   */
  private RefillRouteResolverFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static RefillRouteResolverFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RefillRouteResolverFragmentArgs __result = new RefillRouteResolverFragmentArgs();
    // Lets the Bundle find the app's launcher class when it unparcels the stored value.
    bundle.setClassLoader(RefillRouteResolverFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("launcher")) {
      // This check depends only on the class, not the value: a launcher class that is neither
      // Parcelable nor Serializable would make every bundle carrying the key fail with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RefillRouteResolverLauncher.class) || Serializable.class.isAssignableFrom(RefillRouteResolverLauncher.class)) {
        RefillRouteResolverLauncher launcher = (RefillRouteResolverLauncher) bundle.get("launcher");
        // A key that is present but holds null is rejected like a missing key, only with a
        // different message.
        if (launcher == null) {
          throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("launcher", launcher);
      } else {
        throw new UnsupportedOperationException(RefillRouteResolverLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public static RefillRouteResolverFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RefillRouteResolverFragmentArgs __result = new RefillRouteResolverFragmentArgs();
    if (savedStateHandle.contains("launcher")) {
      // Unlike fromBundle, there is no class-loader setup or type check here; the value is cast
      // directly, so a value of the wrong type fails with ClassCastException.
      RefillRouteResolverLauncher launcher = (RefillRouteResolverLauncher) savedStateHandle.get("launcher");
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
  public RefillRouteResolverLauncher getLauncher() {
    // Declared non-null because every construction path stores a non-null launcher; the lookup
    // would return null only if the key were absent.
    return (RefillRouteResolverLauncher) arguments.get("launcher");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("launcher")) {
      RefillRouteResolverLauncher launcher = (RefillRouteResolverLauncher) arguments.get("launcher");
      // A null value also takes the putParcelable path, so the key is still written. Parcelable is
      // tested before Serializable, so a class implementing both is stored as Parcelable.
      if (Parcelable.class.isAssignableFrom(RefillRouteResolverLauncher.class) || launcher == null) {
        __result.putParcelable("launcher", (Parcelable) Parcelable.class.cast(launcher));
      } else if (Serializable.class.isAssignableFrom(RefillRouteResolverLauncher.class)) {
        __result.putSerializable("launcher", (Serializable) Serializable.class.cast(launcher));
      } else {
        throw new UnsupportedOperationException(RefillRouteResolverLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("launcher")) {
      RefillRouteResolverLauncher launcher = (RefillRouteResolverLauncher) arguments.get("launcher");
      if (Parcelable.class.isAssignableFrom(RefillRouteResolverLauncher.class) || launcher == null) {
        __result.set("launcher", (Parcelable) Parcelable.class.cast(launcher));
      } else if (Serializable.class.isAssignableFrom(RefillRouteResolverLauncher.class)) {
        __result.set("launcher", (Serializable) Serializable.class.cast(launcher));
      } else {
        throw new UnsupportedOperationException(RefillRouteResolverLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RefillRouteResolverFragmentArgs that = (RefillRouteResolverFragmentArgs) object;
    // Key presence is compared first, so an absent launcher and a launcher stored as null are not
    // counted as equal.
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
    // A launcher whose hashCode is 5 gives 31 * 1 + 5 = 36, and a null launcher gives 31; equal
    // launchers give equal hashes, matching equals.
    result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RefillRouteResolverFragmentArgs{"
        + "launcher=" + getLauncher()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's entries so its launcher can be replaced without touching the
     * original.
     */
    public Builder(@NonNull RefillRouteResolverFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull RefillRouteResolverLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
    }

    @NonNull
    public RefillRouteResolverFragmentArgs build() {
      RefillRouteResolverFragmentArgs result = new RefillRouteResolverFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLauncher(@NonNull RefillRouteResolverLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
      return this;
    }

    @NonNull
    public RefillRouteResolverLauncher getLauncher() {
      return (RefillRouteResolverLauncher) arguments.get("launcher");
    }
  }
}
