/*
 * Describes the navigation action from the tariff refill edit screen to the confirm screen.
 * toConfirmFragment creates a ToConfirmFragment that holds a required non-null ConfirmLauncher.
 * Through the NavDirections interface, getActionId supplies the action resource and getArguments
 * the Bundle handed to the destination. setLauncher can replace the value before navigating.
 * equals and hashCode take both the launcher and the action id into account.
 */
package kz.zalvafen.finance.presentation.autorefill.edit.tariff;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import kz.zalvafen.finance.R;
import kz.zalvafen.finance.presentation.confirm.ConfirmLauncher;

public class RefillByTariffEditFragmentDirections {
  private RefillByTariffEditFragmentDirections() {
  }

  @NonNull
  public static ToConfirmFragment toConfirmFragment(@NonNull ConfirmLauncher launcher) {
    return new ToConfirmFragment(launcher);
  }

  public static class ToConfirmFragment implements NavDirections {
    /**
     * Map keyed by argument name; only "launcher" is stored in it.
     */
    private final HashMap arguments = new HashMap();

    private ToConfirmFragment(@NonNull ConfirmLauncher launcher) {
      // Null is rejected at creation, so every instance starts with a launcher.
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToConfirmFragment setLauncher(@NonNull ConfirmLauncher launcher) {
      if (launcher == null) {
        throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("launcher", launcher);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so the else case with an empty Bundle does
      // not arise here.
      if (arguments.containsKey("launcher")) {
        ConfirmLauncher launcher = (ConfirmLauncher) arguments.get("launcher");
        // Parcelable storage is tried first; a null launcher would also take this branch, since
        // casting null succeeds.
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
    public int getActionId() {
      return R.id.toConfirmFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConfirmLauncher getLauncher() {
      return (ConfirmLauncher) arguments.get("launcher");
    }

    @Override
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToConfirmFragment that = (ToConfirmFragment) object;
      // Key presence is compared before the values, so a missing key differs from a key mapped to
      // null.
      if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
        return false;
      }
      if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
        return false;
      }
      // Both the launcher and the action must match for two directions to be equal.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
      // Example: a launcher hash h and action id a give 31 * (31 * 1 + h) + a = 31 * (31 + h) + a.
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
