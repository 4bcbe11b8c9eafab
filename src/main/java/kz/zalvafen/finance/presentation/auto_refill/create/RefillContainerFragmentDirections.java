/*
 * Provides the navigation action from the refill container to the new refill card picker dialog,
 * carrying a required NewRefillCardPickerLauncher under the key launcher. The static factory
 * creates a ToNewRefillCardPickerDialogFragment, which implements NavDirections so that a
 * NavController can read its action id and its argument Bundle. The launcher can be replaced
 * through setLauncher before the action is used, and equality covers both the launcher and the
 * action id.
 */
package kz.zalvafen.finance.presentation.auto_refill.create;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import kz.zalvafen.finance.R;
import kz.zalvafen.finance.presentation.auto_refill.pick.card.NewRefillCardPickerLauncher;

public class RefillContainerFragmentDirections {
  /**
   * Not instantiable; only the static factory is used.
   */
  private RefillContainerFragmentDirections() {
  }

  @NonNull
  public static ToNewRefillCardPickerDialogFragment toNewRefillCardPickerDialogFragment(
      @NonNull NewRefillCardPickerLauncher launcher) {
    return new ToNewRefillCardPickerDialogFragment(launcher);
  }

  public static class ToNewRefillCardPickerDialogFragment implements NavDirections {
    /**
     * Keyed by argument name; launcher is the only key and is set in the constructor, so it is
     * always present.
     */
    private final HashMap arguments = new HashMap();

    private ToNewRefillCardPickerDialogFragment(@NonNull NewRefillCardPickerLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
    }

    @NonNull
    public ToNewRefillCardPickerDialogFragment setLauncher(
        @NonNull NewRefillCardPickerLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored launcher in place and returns the same object, so calls can be
      // chained.
      this.arguments.put("launcher", launcher);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so a launcher changed through setLauncher shows up in
      // Bundles built afterward.
      Bundle __result = new Bundle();
      if (arguments.containsKey("launcher")) {
        NewRefillCardPickerLauncher launcher = (NewRefillCardPickerLauncher) arguments.get("launcher");
        // Parcelable launcher types are written with putParcelable; other types that are
        // Serializable, enums included, use putSerializable, and any other type throws.
        if (Parcelable.class.isAssignableFrom(NewRefillCardPickerLauncher.class) || launcher == null) {
          __result.putParcelable("launcher", Parcelable.class.cast(launcher));
        } else if (Serializable.class.isAssignableFrom(NewRefillCardPickerLauncher.class)) {
          __result.putSerializable("launcher", Serializable.class.cast(launcher));
        } else {
          throw new UnsupportedOperationException(NewRefillCardPickerLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toNewRefillCardPickerDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NewRefillCardPickerLauncher getLauncher() {
      return (NewRefillCardPickerLauncher) arguments.get("launcher");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToNewRefillCardPickerDialogFragment that = (ToNewRefillCardPickerDialogFragment) object;
      if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
        return false;
      }
      if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
        return false;
      }
      // The action id is the same for every instance of this class, so in practice equality rests
      // on the launcher.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
      // With a launcher hash of 5 and action id A, the result is 31 * (31 + 5) + A = 1116 + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToNewRefillCardPickerDialogFragment(actionId=" + getActionId() + "){"
          + "launcher=" + getLauncher()
          + "}";
    }
  }
}
