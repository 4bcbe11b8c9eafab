/*
 * Builds the graph-level navigation action to the result page. toResultFragment wraps a
 * ResultLauncher in ToResultFragment, which exposes the action id and a Bundle holding the
 * launcher as a Parcelable. Equality is defined on the launcher, so two directions for equal
 * launchers compare equal.
 */
package kz.zalvafen.finance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import kz.zalvafen.finance.presentation.result.ResultLauncher;

/** The actions of mfs_nav_graph itself, which every page of the graph may take. */
public class MfsNavGraphDirections {
    /**
     * There are no instances; the class only hosts the static factory.
     */
    private MfsNavGraphDirections() {
    }

    @NonNull
    public static ToResultFragment toResultFragment(@NonNull ResultLauncher launcher) {
        return new ToResultFragment(launcher);
    }

    /** To the result page, with its launcher under "launcher". */
    public static class ToResultFragment implements NavDirections {
        private ResultLauncher launcher;

        private ToResultFragment(@NonNull ResultLauncher launcher) {
            setLauncher(launcher);
        }

        @NonNull
        public ToResultFragment setLauncher(@NonNull ResultLauncher launcher) {
            // Checked at runtime because the @NonNull annotation is not enforced for Java callers.
            if (launcher == null) {
                throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
            }
            this.launcher = launcher;
            // Returns this so that setter calls can be chained.
            return this;
        }

        @NonNull
        public ResultLauncher getLauncher() {
            return launcher;
        }

        @Override
        public int getActionId() {
            return R.id.toResultFragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Stored under the key launcher; the launcher has to be Parcelable for putParcelable.
            result.putParcelable("launcher", launcher);
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Only the launcher is compared, because the action id is the same constant for every
            // instance.
            return launcher.equals(((ToResultFragment) object).launcher);
        }

        @Override
        public int hashCode() {
            // Folds the action id in after the launcher's hash, so equal objects still get equal
            // hashes.
            return 31 * launcher.hashCode() + getActionId();
        }

        @Override
        public String toString() {
            return "ToResultFragment(actionId=" + getActionId() + "){launcher=" + launcher + "}";
        }
    }
}
