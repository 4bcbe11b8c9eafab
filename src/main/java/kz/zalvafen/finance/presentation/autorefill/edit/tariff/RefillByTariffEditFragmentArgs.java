/*
 * Carries the single required "launcher" argument for the tariff refill edit screen, converting it
 * between a Bundle or SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * read the value, reject a missing or null entry, and store it in a private map under the key
 * "launcher". toBundle and toSavedStateHandle write it back, trying Parcelable storage before
 * Serializable. The Builder copies or seeds the same kind of map, so an instance made by either
 * factory or by build holds a non-null launcher. equals, hashCode and toString all read the value
 * through getLauncher.
 */
package kz.zalvafen.finance.presentation.autorefill.edit.tariff;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RefillByTariffEditFragmentArgs implements NavArgs {
	/**
	 * Raw map keyed by argument name; "launcher" is the only key put into it.
	 */
	private final HashMap arguments = new HashMap();

	private RefillByTariffEditFragmentArgs() {
	}

	/**
	 * Copies the entries rather than keeping the map, so later setLauncher calls on the Builder
	 * that supplied it do not change this instance.
	 */
	private RefillByTariffEditFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static RefillByTariffEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
		RefillByTariffEditFragmentArgs __result = new RefillByTariffEditFragmentArgs();
		// Sets this class's loader on the bundle so the launcher object can be unmarshalled when
		// it is read below.
		bundle.setClassLoader(RefillByTariffEditFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("launcher")) {
			// Fails with UnsupportedOperationException if the launcher type can be stored neither
			// as Parcelable nor as Serializable.
			if (!Parcelable.class.isAssignableFrom(RefillByTariffEditLauncher.class) && !Serializable.class.isAssignableFrom(RefillByTariffEditLauncher.class)) {
				throw new UnsupportedOperationException(RefillByTariffEditLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			RefillByTariffEditLauncher launcher;
			// Bundle.get returns Object, so this cast throws ClassCastException if the key holds a
			// value of another type.
			launcher = (RefillByTariffEditLauncher)bundle.get("launcher");
			// A key that is present but mapped to null is rejected just like a missing key.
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
	public static RefillByTariffEditFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
		RefillByTariffEditFragmentArgs __result = new RefillByTariffEditFragmentArgs();
		// Same rules as fromBundle: the key must be present with a non-null value, otherwise
		// IllegalArgumentException is thrown.
		if (savedStateHandle.contains("launcher")) {
			RefillByTariffEditLauncher launcher;
			launcher = (RefillByTariffEditLauncher)savedStateHandle.get("launcher");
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
	public RefillByTariffEditLauncher getLauncher() {
		// Returns null only if the map lacks the key, which neither the factories nor the Builder
		// allow.
		return (RefillByTariffEditLauncher) arguments.get("launcher");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// An absent key yields an empty Bundle rather than an error.
		if (arguments.containsKey("launcher")) {
			RefillByTariffEditLauncher launcher = (RefillByTariffEditLauncher) arguments.get("launcher");
			// Parcelable is tried first; a null launcher also takes this branch, because casting
			// null to either type succeeds.
			if (Parcelable.class.isAssignableFrom(RefillByTariffEditLauncher.class) || launcher == null) {
				__result.putParcelable("launcher", (Parcelable) Parcelable.class.cast(launcher));
			} else if (Serializable.class.isAssignableFrom(RefillByTariffEditLauncher.class)) {
				__result.putSerializable("launcher", (Serializable) Serializable.class.cast(launcher));
			} else {
				throw new UnsupportedOperationException(RefillByTariffEditLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle __result = new SavedStateHandle();
		if (arguments.containsKey("launcher")) {
			RefillByTariffEditLauncher launcher = (RefillByTariffEditLauncher) arguments.get("launcher");
			// Same branch order as toBundle, so the value can be read back by
			// fromSavedStateHandle.
			if (Parcelable.class.isAssignableFrom(RefillByTariffEditLauncher.class) || launcher == null) {
				__result.set("launcher", (Parcelable) Parcelable.class.cast(launcher));
			} else if (Serializable.class.isAssignableFrom(RefillByTariffEditLauncher.class)) {
				__result.set("launcher", (Serializable) Serializable.class.cast(launcher));
			} else {
				throw new UnsupportedOperationException(RefillByTariffEditLauncher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
		RefillByTariffEditFragmentArgs that = (RefillByTariffEditFragmentArgs) object;
		// Key presence is compared first: if one side maps the key to null and the other lacks it,
		// both getLauncher calls return null, yet the instances are unequal.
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
		// Example: with a launcher whose hash is h the result is 31 * 1 + h = 31 + h; with no
		// launcher it is 31.
		result = 31 * result + (getLauncher() != null ? getLauncher().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "RefillByTariffEditFragmentArgs{"
				+ "launcher=" + getLauncher()
				+ "}";
	}

	public static final class Builder {
		private final HashMap arguments = new HashMap();

		public Builder(@NonNull RefillByTariffEditFragmentArgs original) {
			// Copies the map, so setLauncher on this Builder leaves the original instance
			// untouched.
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		public Builder(@NonNull RefillByTariffEditLauncher launcher) {
			if (launcher == null) {
				throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("launcher", launcher);
		}

		@NonNull
		public RefillByTariffEditFragmentArgs build() {
			// Because the constructor copies, this Builder can keep being changed and built again
			// without affecting instances already returned.
			RefillByTariffEditFragmentArgs result = new RefillByTariffEditFragmentArgs(arguments);
			return result;
		}

		@NonNull
		public Builder setLauncher(@NonNull RefillByTariffEditLauncher launcher) {
			// Null is refused here as in the constructor, so a Builder started from a launcher
			// never holds null.
			if (launcher == null) {
				throw new IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("launcher", launcher);
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public RefillByTariffEditLauncher getLauncher() {
			return (RefillByTariffEditLauncher) arguments.get("launcher");
		}
	}
}
