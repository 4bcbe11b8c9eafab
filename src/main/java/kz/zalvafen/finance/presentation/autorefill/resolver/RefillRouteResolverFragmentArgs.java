/*
 * Holds the required "launcher" argument, a RefillRouteResolverLauncher, for the route resolver
 * screen. It converts the argument between a Bundle or SavedStateHandle and a typed object.
 * Incoming data passes through fromBundle or fromSavedStateHandle, both of which fail fast on a
 * missing or null value. The Builder creates new instances from a launcher or from an existing
 * one. toBundle and toSavedStateHandle write the value back under the same "launcher" key the
 * readers expect.
 */
package kz.zalvafen.finance.presentation.autorefill.resolver;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RefillRouteResolverFragmentArgs implements NavArgs {
    /**
     * Untyped map with at most the "launcher" entry. Nothing writes to it after construction, so
     * instances behave as immutable values.
     */
    private final HashMap arguments = new HashMap();

    private RefillRouteResolverFragmentArgs() {
    }

    private RefillRouteResolverFragmentArgs(HashMap arguments) {
        // Copies the caller's map, so an instance from build does not follow later edits to the
        // Builder.
        this.arguments.putAll(arguments);
    }

    @NonNull
    public static RefillRouteResolverFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RefillRouteResolverFragmentArgs result = new RefillRouteResolverFragmentArgs();
        // The class loader must be set before bundle.get. Otherwise a parcelled
        // RefillRouteResolverLauncher may not be found when the Bundle unparcels it.
        bundle.setClassLoader(RefillRouteResolverFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("launcher")) {
            // Tested on the declared class, so an unsupported type fails every call, not just
            // calls carrying an odd value.
            if (!Parcelable.class.isAssignableFrom(RefillRouteResolverLauncher.class) && !Serializable.class.isAssignableFrom(RefillRouteResolverLauncher.class)) {
                throw new UnsupportedOperationException(RefillRouteResolverLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            RefillRouteResolverLauncher launcher = (RefillRouteResolverLauncher)bundle.get("launcher");
            // Present-but-null is treated like absent: both end in IllegalArgumentException, so a
            // returned instance always has a launcher.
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
    public static RefillRouteResolverFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        RefillRouteResolverFragmentArgs result = new RefillRouteResolverFragmentArgs();
        if (savedStateHandle.contains("launcher")) {
            // No class-loader setup or type test is done here. A value of the wrong type fails the
            // cast with a ClassCastException instead of the UnsupportedOperationException used by
            // fromBundle.
            RefillRouteResolverLauncher launcher = (RefillRouteResolverLauncher)savedStateHandle.get("launcher");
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
    public RefillRouteResolverLauncher getLauncher() {
        // Non-null for every instance produced by the static readers or the Builder, since each of
        // them rejects null.
        return (RefillRouteResolverLauncher) arguments.get("launcher");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Without the key the Bundle stays empty. No exception is raised in that case.
        if (arguments.containsKey("launcher")) {
            RefillRouteResolverLauncher launcher = (RefillRouteResolverLauncher) arguments.get("launcher");
            // Parcelable types, and null, go to putParcelable; Serializable types, enums included,
            // go to putSerializable; any other type throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(RefillRouteResolverLauncher.class) || launcher == null) {
                __result.putParcelable("launcher", Parcelable.class.cast(launcher));
            } else if (Serializable.class.isAssignableFrom(RefillRouteResolverLauncher.class)) {
                __result.putSerializable("launcher", Serializable.class.cast(launcher));
            } else {
                throw new UnsupportedOperationException(RefillRouteResolverLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("launcher")) {
            RefillRouteResolverLauncher launcher = (RefillRouteResolverLauncher) arguments.get("launcher");
            // Mirrors toBundle's branch order, so a type that is both Parcelable and Serializable
            // is always stored as Parcelable.
            if (Parcelable.class.isAssignableFrom(RefillRouteResolverLauncher.class) || launcher == null) {
                __result.set("launcher", Parcelable.class.cast(launcher));
            } else if (Serializable.class.isAssignableFrom(RefillRouteResolverLauncher.class)) {
                __result.set("launcher", Serializable.class.cast(launcher));
            } else {
                throw new UnsupportedOperationException(RefillRouteResolverLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        RefillRouteResolverFragmentArgs that = (RefillRouteResolverFragmentArgs) object;
        // Comparing key presence first keeps an instance with no entry distinct from one holding a
        // null entry, since getLauncher returns null for both.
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
        // Consistent with equals, it hashes only the launcher. A null launcher contributes 0,
        // giving 31.
        result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RefillRouteResolverFragmentArgs{"
            + "launcher=" + getLauncher()
            + "}";
    }

    /**
     * Mutable companion to the immutable args. Change the launcher here, then call build to get a
     * new instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull RefillRouteResolverFragmentArgs original) {
            // Copies entries instead of sharing the map, so the original args are never changed
            // through this Builder.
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
            // Each build call copies the current entries. Successive builds are therefore
            // independent of each other and of later setLauncher calls.
            RefillRouteResolverFragmentArgs result = new RefillRouteResolverFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setLauncher(@NonNull RefillRouteResolverLauncher launcher) {
            // The run-time check backs up @NonNull, which does not itself block null.
            if (launcher == null) {
                throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("launcher", launcher);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public RefillRouteResolverLauncher getLauncher() {
            return (RefillRouteResolverLauncher) arguments.get("launcher");
        }
    }
}
