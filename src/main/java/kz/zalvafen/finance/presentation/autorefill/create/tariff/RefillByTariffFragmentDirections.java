/*
 * Describes one navigation action, identified by R.id.toConfirmFragment, that carries a required
 * ConfirmLauncher. A caller gets a ToConfirmFragment from the static factory and may replace the
 * launcher with setLauncher. The object then goes to the navigation library, which reads
 * getActionId and the Bundle built by getArguments.
 */
package kz.zalvafen.finance.presentation.autorefill.create.tariff;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import kz.zalvafen.finance.R;
import kz.zalvafen.finance.presentation.confirm.ConfirmLauncher;

public class RefillByTariffFragmentDirections {
  /**
   * Never instantiated; the class only hosts the static factory and the nested action type.
   */
  private RefillByTariffFragmentDirections() {
  }

  @NonNull
  public static ToConfirmFragment toConfirmFragment(@NonNull ConfirmLauncher launcher) {
    return new ToConfirmFragment(launcher);
  }

  public static class ToConfirmFragment implements NavDirections {
    /**
     * Holds only the "launcher" entry; the constructor and setLauncher both reject null, so it is
     * always present and non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToConfirmFragment(@NonNull ConfirmLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToConfirmFragment setLauncher(@NonNull ConfirmLauncher launcher) {
      // Same null check as the constructor; returning this lets calls chain before navigating.
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Built fresh on every call, so edits to the returned Bundle do not feed back into this
      // object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("launcher")) {
        ConfirmLauncher launcher = (ConfirmLauncher) arguments.get("launcher");
        // Parcelable is chosen if the type implements both; an enum type takes the Serializable
        // branch because Java enums are Serializable.
        if (Parcelable.class.isAssignableFrom(ConfirmLauncher.class) || launcher == null) {
          __result.putParcelable("launcher", (Parcelable) Parcelable.class.cast(launcher));
        } else if (Serializable.class.isAssignableFrom(ConfirmLauncher.class)) {
          __result.putSerializable("launcher", (Serializable) Serializable.class.cast(launcher));
        } else {
          throw new UnsupportedOperationException(ConfirmLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Resource id of the action in the navigation graph, which the navigation controller
      // resolves when this object is navigated.
      return R.id.toConfirmFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConfirmLauncher getLauncher() {
      return (ConfirmLauncher) arguments.get("launcher");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToConfirmFragment that = (ToConfirmFragment) object;
      if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
        return false;
      }
      if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
        return false;
      }
      // The action id takes part in equality, though every instance of this class returns the same
      // constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
      // With a launcher hash of 5 and action id A, the result is 31*(31+5)+A = 1116+A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToConfirmFragment(actionId=" + getActionId() + "){"
          + "launcher=" + getLauncher()
          + "}";
    }
  }
}
