/*
 * Describes the one navigation action leaving the FAQ screen as a NavDirections value. It pairs
 * the action id R.id.toNewRefillContainerFragment with a required RefillContainerLauncher. Callers
 * get it from the static factory and may swap the launcher with setLauncher. A NavController can
 * then navigate with it, reading getActionId for the target and getArguments for the Bundle.
 */
package kz.zalvafen.finance.presentation.autorefill.nonexistent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import kz.zalvafen.finance.R;
import kz.zalvafen.finance.presentation.autorefill.create.RefillContainerLauncher;

public class RefillFaqFragmentDirections {
    /**
     * A private constructor, so the class only serves as a holder for the static factory and its
     * nested type.
     */
    private RefillFaqFragmentDirections() {
    }

    @NonNull
    public static ToNewRefillContainerFragment toNewRefillContainerFragment(@NonNull RefillContainerLauncher launcher) {
        return new ToNewRefillContainerFragment(launcher);
    }

    public static class ToNewRefillContainerFragment implements NavDirections {
        /**
         * Holds only the "launcher" entry. It is never null, because both writers check it. Unlike
         * the Args classes, this object can be changed through setLauncher.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToNewRefillContainerFragment(@NonNull RefillContainerLauncher launcher) {
            if (launcher == null) {
                throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("launcher", launcher);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ToNewRefillContainerFragment setLauncher(@NonNull RefillContainerLauncher launcher) {
            if (launcher == null) {
                throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("launcher", launcher);
            // Returns this so the call can be chained onto the factory result.
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle is built on every call, so a setLauncher made after an earlier call
            // shows up in the next one.
            Bundle __result = new Bundle();
            if (arguments.containsKey("launcher")) {
                RefillContainerLauncher launcher = (RefillContainerLauncher) arguments.get("launcher");
                // Dispatches on the declared class: Parcelable first, then Serializable, enums
                // included. Since the stored launcher is never null, the null arm does not pick
                // the branch here.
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

        @Override
        public int getActionId() {
            return R.id.toNewRefillContainerFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public RefillContainerLauncher getLauncher() {
            return (RefillContainerLauncher) arguments.get("launcher");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToNewRefillContainerFragment that = (ToNewRefillContainerFragment) object;
            if (arguments.containsKey("launcher") != that.arguments.containsKey("launcher")) {
                return false;
            }
            if (getLauncher() != null ? !getLauncher().equals(that.getLauncher()) : that.getLauncher() != null) {
                return false;
            }
            // The action id is part of equality. Within this class it is fixed, so in practice two
            // instances differ only by launcher.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
            // The action id is folded in after the launcher hash. With launcher hash h and action
            // id a, the result is 31*(31+h)+a, where h is 0 for null.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToNewRefillContainerFragment(actionId=" + getActionId() + "){"
                + "launcher=" + getLauncher()
                + "}";
        }
    }
}
