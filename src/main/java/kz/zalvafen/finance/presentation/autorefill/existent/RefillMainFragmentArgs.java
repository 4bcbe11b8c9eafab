/*
 * Holds the single required "launcher" argument for the main refill screen and moves it between a
 * Bundle or SavedStateHandle and a typed object. The two static factories read the value, throw
 * IllegalArgumentException when it is missing or null, and store it in a private map under
 * "launcher". toBundle and toSavedStateHandle write it back, preferring Parcelable storage over
 * Serializable. The nested Builder seeds its own map from a launcher or from an existing instance
 * and hands a copy to build. equals, hashCode and toString depend only on the stored launcher.
 */
package kz.zalvafen.finance.presentation.autorefill.existent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RefillMainFragmentArgs implements NavArgs {
	/**
	 * Raw map keyed by argument name; "launcher" is the only key used.
	 */
	private final HashMap arguments = new HashMap();

	private RefillMainFragmentArgs() {
	}

	/**
	 * Copies the supplied entries, so the Builder's map and this instance's map stay independent.
	 */
	private RefillMainFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static RefillMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
		RefillMainFragmentArgs __result = new RefillMainFragmentArgs();
		// Gives the bundle this class's loader so the stored launcher can be unmarshalled.
		bundle.setClassLoader(RefillMainFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("launcher")) {
			// Throws UnsupportedOperationException when the launcher type implements neither
			// Parcelable nor Serializable.
			if (!Parcelable.class.isAssignableFrom(RefillMainLauncher.class) && !Serializable.class.isAssignableFrom(RefillMainLauncher.class)) {
				throw new UnsupportedOperationException(RefillMainLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			RefillMainLauncher launcher;
			// The value comes back as Object; the cast throws ClassCastException for a value of
			// another type.
			launcher = (RefillMainLauncher)bundle.get("launcher");
			// A present key with a null value fails the same way as a missing key.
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
	@SuppressWarnings("unchecked")
	public static RefillMainFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
		RefillMainFragmentArgs __result = new RefillMainFragmentArgs();
		// Applies the same presence and non-null checks as fromBundle, without setting a class
		// loader.
		if (savedStateHandle.contains("launcher")) {
			RefillMainLauncher launcher;
			launcher = (RefillMainLauncher)savedStateHandle.get("launcher");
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
	@SuppressWarnings("unchecked")
	public RefillMainLauncher getLauncher() {
		// Null only when the key is absent, which the factories and the Builder prevent.
		return (RefillMainLauncher) arguments.get("launcher");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// With no key the result is an empty Bundle.
		if (arguments.containsKey("launcher")) {
			RefillMainLauncher launcher = (RefillMainLauncher) arguments.get("launcher");
			// Parcelable first; a null value would also go to putParcelable because casting null
			// succeeds.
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

	@SuppressWarnings("unchecked")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle __result = new SavedStateHandle();
		if (arguments.containsKey("launcher")) {
			RefillMainLauncher launcher = (RefillMainLauncher) arguments.get("launcher");
			// Same branch order as toBundle, so fromSavedStateHandle can read the value back.
			if (Parcelable.class.isAssignableFrom(RefillMainLauncher.class) || launcher == null) {
				__result.set("launcher", (Parcelable) Parcelable.class.cast(launcher));
			} else if (Serializable.class.isAssignableFrom(RefillMainLauncher.class)) {
				__result.set("launcher", (Serializable) Serializable.class.cast(launcher));
			} else {
				throw new UnsupportedOperationException(RefillMainLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(@Nullable Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		RefillMainFragmentArgs that = (RefillMainFragmentArgs) object;
		// Compares key presence before values, so an absent key and a key mapped to null count as
		// different.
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
		// Example: a launcher with hash h gives 31 + h; no launcher gives 31.
		result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "RefillMainFragmentArgs{"
				+ "launcher=" + getLauncher()
				+ "}";
	}

	public static final class Builder {
		private final HashMap arguments = new HashMap();

		public Builder(@NonNull RefillMainFragmentArgs original) {
			// Copies the entries, so setLauncher here does not alter the original instance.
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		public Builder(@NonNull RefillMainLauncher launcher) {
			if (launcher == null) {
				throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("launcher", launcher);
		}

		@NonNull
		public RefillMainFragmentArgs build() {
			// The constructor copies this map, so later changes to the Builder do not reach
			// instances already built.
			RefillMainFragmentArgs result = new RefillMainFragmentArgs(arguments);
			return result;
		}

		@NonNull
		public Builder setLauncher(@NonNull RefillMainLauncher launcher) {
			// Null is refused, keeping the launcher present and non-null for build.
			if (launcher == null) {
				throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("launcher", launcher);
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public RefillMainLauncher getLauncher() {
			return (RefillMainLauncher) arguments.get("launcher");
		}
	}
}
