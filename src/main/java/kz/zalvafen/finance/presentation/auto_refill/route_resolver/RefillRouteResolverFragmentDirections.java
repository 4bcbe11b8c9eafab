/*
 * Builds the navigation actions that leave the refill route resolver screen. One goes to the
 * result screen with no arguments; one goes to the refill FAQ screen and one to the refill main
 * screen, each carrying a required launcher. The argument-carrying actions have private
 * constructors, so the static factories are the only way to create them. Each action keeps its
 * launcher in a private map and turns it into a Bundle only when getArguments is called, pairing
 * it with a fixed action id from R.id; the navigation library reads both when the action is passed
 * to a NavController.
 */
package kz.zalvafen.finance.presentation.auto_refill.route_resolver;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import kz.zalvafen.finance.R;
import kz.zalvafen.finance.presentation.auto_refill.existent.RefillMainLauncher;
import kz.zalvafen.finance.presentation.auto_refill.nonexistent.RefillFaqLauncher;

public class RefillRouteResolverFragmentDirections {
  private RefillRouteResolverFragmentDirections() {
  }

  @NonNull
  public static NavDirections toResultFragment() {
    // ActionOnlyNavDirections carries just the action id and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.toResultFragment);
  }

  @NonNull
  public static ToRefillFaqFragment toRefillFaqFragment(@NonNull RefillFaqLauncher launcher) {
    return new ToRefillFaqFragment(launcher);
  }

  @NonNull
  public static ToRefillMainFragment toRefillMainFragment(
      @NonNull RefillMainLauncher launcher) {
    return new ToRefillMainFragment(launcher);
  }

  /**
   * Holds only the "launcher" key; the constructor and setLauncher keep it present and non-null.
   */
  public static class ToRefillFaqFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToRefillFaqFragment(@NonNull RefillFaqLauncher launcher) {
      // The @NonNull annotation is not enforced at runtime, so a null is rejected here explicitly.
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
    }

    @NonNull
    public ToRefillFaqFragment setLauncher(@NonNull RefillFaqLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      // Replaces the launcher in place and returns this, so calls can be chained before the action
      // is handed to navigation.
      this.arguments.put("launcher", launcher);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a setLauncher made after an earlier call shows up
      // in the next result.
      Bundle __result = new Bundle();
      if (arguments.containsKey("launcher")) {
        RefillFaqLauncher launcher = (RefillFaqLauncher) arguments.get("launcher");
        // Parcelable is tested before Serializable. A null launcher would also take the
        // putParcelable path, so the key is always written.
        if (Parcelable.class.isAssignableFrom(RefillFaqLauncher.class) || launcher == null) {
          __result.putParcelable("launcher", (Parcelable) Parcelable.class.cast(launcher));
        } else if (Serializable.class.isAssignableFrom(RefillFaqLauncher.class)) {
          __result.putSerializable("launcher", (Serializable) Serializable.class.cast(launcher));
        } else {
          throw new UnsupportedOperationException(RefillFaqLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toRefillFaqFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RefillFaqLauncher getLauncher() {
      return (RefillFaqLauncher) arguments.get("launcher");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRefillFaqFragment that = (ToRefillFaqFragment) object;
      if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
        return false;
      }
      if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
        return false;
      }
      // The action id is compared as well, although within this class getActionId always returns
      // the same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
      // A launcher hashCode of 5 gives (31 * 1 + 5) * 31 + actionId = 1116 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRefillFaqFragment(actionId=" + getActionId() + "){"
          + "launcher=" + getLauncher()
          + "}";
    }
  }

  /**
   * Same contract as ToRefillFaqFragment, but with a RefillMainLauncher and the
   * toRefillMainFragment action id.
   */
  public static class ToRefillMainFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToRefillMainFragment(@NonNull RefillMainLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
    }

    @NonNull
    public ToRefillMainFragment setLauncher(@NonNull RefillMainLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("launcher")) {
        RefillMainLauncher launcher = (RefillMainLauncher) arguments.get("launcher");
        // Same branch order as the FAQ action: Parcelable first, with a null value still written
        // under the key.
        if (Parcelable.class.isAssignableFrom(RefillMainLauncher.class) || launcher == null) {
          __result.putParcelable("launcher", (Parcelable) Parcelable.class.cast(launcher));
        } else if (Serializable.class.isAssignableFrom(RefillMainLauncher.class)) {
          __result.putSerializable("launcher", (Serializable) Serializable.class.cast(launcher));
        } else {
          throw new UnsupportedOperationException(RefillMainLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toRefillMainFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RefillMainLauncher getLauncher() {
      return (RefillMainLauncher) arguments.get("launcher");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToRefillMainFragment that = (ToRefillMainFragment) object;
      if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
        return false;
      }
      if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
      // Combines the launcher hash and the action id the same way as the FAQ action, so two
      // actions with equal launchers still differ by their ids.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToRefillMainFragment(actionId=" + getActionId() + "){"
          + "launcher=" + getLauncher()
          + "}";
    }
  }
}
