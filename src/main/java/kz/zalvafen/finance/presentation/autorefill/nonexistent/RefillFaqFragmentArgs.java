/*
 * Carries the single required "launcher" argument, a RefillFaqLauncher, into the FAQ screen and
 * back out again. Values come in through fromBundle, fromSavedStateHandle or the Builder. The two
 * static readers reject a missing or null launcher. Values leave through getLauncher, toBundle or
 * toSavedStateHandle. Every path uses the same string key "launcher", so whoever writes the Bundle
 * or SavedStateHandle must use that key too.
 */
package kz.zalvafen.finance.presentation.autorefill.nonexistent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RefillFaqFragmentArgs implements NavArgs {
    /**
     * Raw map holding at most one entry, under "launcher". Only the private constructors and the
     * static readers write to it, so a returned instance never changes.
     */
    private final HashMap arguments = new HashMap();

    private RefillFaqFragmentArgs() {
    }

    private RefillFaqFragmentArgs(HashMap arguments) {
        // Copies the Builder's entries rather than sharing its map, so later setLauncher calls on
        // that Builder leave this instance unchanged.
        this.arguments.putAll(arguments);
    }

    @NonNull
    public static RefillFaqFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RefillFaqFragmentArgs result = new RefillFaqFragmentArgs();
        // The class loader is set before any read so the Bundle can rebuild the app's own launcher
        // class when it unparcels the value.
        bundle.setClassLoader(RefillFaqFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("launcher")) {
            // The check runs on the declared class, not on the value. A type that is neither
            // Parcelable nor Serializable fails here before the Bundle is read. Enums pass because
            // every enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(RefillFaqLauncher.class) && !Serializable.class.isAssignableFrom(RefillFaqLauncher.class)) {
                throw new UnsupportedOperationException(RefillFaqLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            RefillFaqLauncher launcher = (RefillFaqLauncher)bundle.get("launcher");
            // A key that is present but maps to null is rejected just like a missing key, so a
            // result of this method always holds a non-null launcher.
            if (launcher == null) {
                throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("launcher", launcher);
        } else {
            throw new IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @NonNull
    public static RefillFaqFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        RefillFaqFragmentArgs result = new RefillFaqFragmentArgs();
        if (savedStateHandle.contains("launcher")) {
            // Unlike fromBundle, no class loader is set and no Parcelable or Serializable check is
            // made. A stored value of another type fails this cast with a ClassCastException.
            RefillFaqLauncher launcher = (RefillFaqLauncher)savedStateHandle.get("launcher");
            if (launcher == null) {
                throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("launcher", launcher);
        } else {
            throw new IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @NonNull
    public RefillFaqLauncher getLauncher() {
        // It could be null only for an instance whose map lacks the key, and none of the public
        // entry points produces one.
        return (RefillFaqLauncher) arguments.get("launcher");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An instance without a launcher produces an empty Bundle rather than an exception.
        if (arguments.containsKey("launcher")) {
            RefillFaqLauncher launcher = (RefillFaqLauncher) arguments.get("launcher");
            // The Bundle slot is chosen by the declared type. Parcelable types, and a null value,
            // go through putParcelable. Otherwise Serializable types, enums included, use
            // putSerializable, and anything else throws.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("launcher")) {
            RefillFaqLauncher launcher = (RefillFaqLauncher) arguments.get("launcher");
            if (Parcelable.class.isAssignableFrom(RefillFaqLauncher.class) || launcher == null) {
                // Uses the same type dispatch as toBundle. SavedStateHandle.set takes both forms
                // through one method, so the branches differ only in the cast.
                __result.set("launcher", Parcelable.class.cast(launcher));
            } else if (Serializable.class.isAssignableFrom(RefillFaqLauncher.class)) {
                __result.set("launcher", Serializable.class.cast(launcher));
            } else {
                throw new UnsupportedOperationException(RefillFaqLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        RefillFaqFragmentArgs that = (RefillFaqFragmentArgs) object;
        // Key presence is compared before the values, because getLauncher returns null both for a
        // missing key and for a null value.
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
        // Only the launcher is hashed, with 0 standing in for null, so instances that are equal
        // get equal hashes. For example, a launcher with hash 5 gives 31*1+5 = 36.
        result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RefillFaqFragmentArgs{"
            + "launcher=" + getLauncher()
            + "}";
    }

    /**
     * Creates new args instances via build, starting either from an existing args object or from a
     * non-null launcher.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull RefillFaqFragmentArgs original) {
            // Copies the entries, so editing this Builder never alters the original.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull RefillFaqLauncher launcher) {
            // @NonNull is only an annotation and does not stop a null at run time, hence the
            // explicit check.
            if (launcher == null) {
                throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("launcher", launcher);
        }

        @NonNull
        public RefillFaqFragmentArgs build() {
            RefillFaqFragmentArgs result = new RefillFaqFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setLauncher(@NonNull RefillFaqLauncher launcher) {
            if (launcher == null) {
                throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("launcher", launcher);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public RefillFaqLauncher getLauncher() {
            return (RefillFaqLauncher) arguments.get("launcher");
        }
    }
}
