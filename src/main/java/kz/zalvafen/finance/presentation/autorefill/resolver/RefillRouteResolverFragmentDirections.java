/*
 * Defines the three navigation actions that leave the route resolver screen. toRefillFaqFragment
 * and toRefillMainFragment each carry a required launcher under the key "launcher".
 * toResultFragment carries only an action id. The FAQ action writes the same key and
 * RefillFaqLauncher type that RefillFaqFragmentArgs.fromBundle reads. Each nested class builds its
 * argument Bundle afresh in getArguments, so a launcher replaced with setLauncher is what the next
 * navigation receives.
 */
package kz.zalvafen.finance.presentation.autorefill.resolver;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import kz.zalvafen.finance.R;
import kz.zalvafen.finance.presentation.autorefill.existent.RefillMainLauncher;
import kz.zalvafen.finance.presentation.autorefill.nonexistent.RefillFaqLauncher;

public class RefillRouteResolverFragmentDirections {
    /**
     * A private constructor, so the class only groups the static factories and nested direction
     * types.
     */
    private RefillRouteResolverFragmentDirections() {
    }

    @NonNull
    public static ToRefillFaqFragment toRefillFaqFragment(@NonNull RefillFaqLauncher launcher) {
        // Passing null throws IllegalArgumentException from the constructor, not a
        // NullPointerException later during navigation.
        return new ToRefillFaqFragment(launcher);
    }

    @NonNull
    public static ToRefillMainFragment toRefillMainFragment(@NonNull RefillMainLauncher launcher) {
        return new ToRefillMainFragment(launcher);
    }

    @NonNull
    public static NavDirections toResultFragment() {
        // No arguments are needed, so ActionOnlyNavDirections supplies just the action id and an
        // empty argument Bundle.
        return new ActionOnlyNavDirections(R.id.toResultFragment);
    }

    public static class ToRefillFaqFragment implements NavDirections {
        /**
         * Holds only the "launcher" entry. It is never null, since the constructor and setLauncher
         * both reject null.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToRefillFaqFragment(@NonNull RefillFaqLauncher launcher) {
            if (launcher == null) {
                throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("launcher", launcher);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ToRefillFaqFragment setLauncher(@NonNull RefillFaqLauncher launcher) {
            if (launcher == null) {
                throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("launcher", launcher);
            // Returns the same object so the call can be chained after toRefillFaqFragment.
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("launcher")) {
                RefillFaqLauncher launcher = (RefillFaqLauncher) arguments.get("launcher");
                // Dispatches on the declared type: putParcelable for Parcelable types,
                // putSerializable for Serializable ones such as enums, otherwise
                // UnsupportedOperationException. The null arm cannot decide the branch, because
                // the launcher is never null here.
                if (Parcelable.class.isAssignableFrom(RefillFaqLauncher.class) || launcher == null) {
                    __result.putParcelable("launcher", Parcelable.class.cast(launcher));
                } else if (Serializable.class.isAssignableFrom(RefillFaqLauncher.class)) {
                    __result.putSerializable("launcher", Serializable.class.cast(launcher));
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
            // The action id is compared as well as the launcher. For this class it is always
            // R.id.toRefillFaqFragment, so that comparison only matters against subclasses of the
            // same class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
            // Combines launcher hash h and action id a as 31*(31+h)+a, matching the fields
            // compared in equals.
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

    public static class ToRefillMainFragment implements NavDirections {
        /**
         * Map with the single non-null "launcher" entry of type RefillMainLauncher. Unlike the
         * args classes, it stays mutable through setLauncher.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToRefillMainFragment(@NonNull RefillMainLauncher launcher) {
            if (launcher == null) {
                throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
            }
            // Stored only after the null check, so getLauncher on this object never returns null.
            this.arguments.put("launcher", launcher);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ToRefillMainFragment setLauncher(@NonNull RefillMainLauncher launcher) {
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
            // A new Bundle is built per call, so each navigation sees the launcher as it is at
            // that moment.
            Bundle __result = new Bundle();
            if (arguments.containsKey("launcher")) {
                RefillMainLauncher launcher = (RefillMainLauncher) arguments.get("launcher");
                // Parcelable is tried before Serializable, so a type implementing both is written
                // with putParcelable. A type implementing neither throws.
                if (Parcelable.class.isAssignableFrom(RefillMainLauncher.class) || launcher == null) {
                    __result.putParcelable("launcher", Parcelable.class.cast(launcher));
                } else if (Serializable.class.isAssignableFrom(RefillMainLauncher.class)) {
                    __result.putSerializable("launcher", Serializable.class.cast(launcher));
                } else {
                    throw new UnsupportedOperationException(RefillMainLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // A fixed action id. It is also part of equals and hashCode, so two directions match
            // only when both the action and the launcher match.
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
            // The launcher contributes 0 when null, though it never is here. For example, launcher
            // hash 2 and action id a give 31*33+a.
            result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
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
