/*
 * Carries the one required phone-validation-requirements argument for a navigation destination and
 * moves it in and out of a Bundle or a SavedStateHandle under the key
 * "phone_validation_requirements". The two writers pick the storage form from the model's declared
 * class: Parcelable first, Serializable next, and an exception if it is neither. The two static
 * readers use the same key and reject a missing key, a null value or an unsupported type. A Bundle
 * from toBundle can be read by fromBundle, and a handle from toSavedStateHandle can be read by
 * fromSavedStateHandle.
 */
package kz.zalvafen.eshop.presentation.authorization.validation.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.zalvafen.eshop.presentation.authorization.models.PhoneValidationRequirementUiModel

data class PhoneValidationRequirementsDialogArgs(val phoneValidationRequirements: PhoneValidationRequirementUiModel) :
    NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared model class, not on the runtime instance. Because Parcelable
        // is tested first, a model that implements both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PhoneValidationRequirementUiModel::class.java)) {
            result.putParcelable("phone_validation_requirements", this.phoneValidationRequirements as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneValidationRequirementUiModel::class.java)) {
            result.putSerializable(
                "phone_validation_requirements",
                this.phoneValidationRequirements as Serializable
            )
        } else {
            // This branch is taken only if the model class implements neither interface. It fails
            // on every call, whatever the instance holds.
            throw UnsupportedOperationException(PhoneValidationRequirementUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same Parcelable-then-Serializable order as toBundle, so the value is stored the
        // same way in both forms.
        if (Parcelable::class.java.isAssignableFrom(PhoneValidationRequirementUiModel::class.java)) {
            result.set("phone_validation_requirements", this.phoneValidationRequirements as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneValidationRequirementUiModel::class.java)) {
            result.set(
                "phone_validation_requirements",
                this.phoneValidationRequirements as Serializable
            )
        } else {
            throw UnsupportedOperationException(PhoneValidationRequirementUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneValidationRequirementsDialogArgs {
            // The Bundle needs the app's class loader to unmarshal the model when it was put in as
            // a Parcelable. With the default loader, reading it can fail to find the class.
            bundle.classLoader =
                PhoneValidationRequirementsDialogArgs::class.java.classLoader
            val phoneValidationRequirements: PhoneValidationRequirementUiModel?
            if (bundle.containsKey("phone_validation_requirements")) {
                // The type check runs only when the key is present. A missing key skips it and
                // reaches the IllegalArgumentException in the else branch.
                if (!Parcelable::class.java.isAssignableFrom(PhoneValidationRequirementUiModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        PhoneValidationRequirementUiModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        PhoneValidationRequirementUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The untyped get returns whatever is stored under the key. A null passes the
                // nullable cast and is rejected just below, while a value of another type fails
                // the cast with ClassCastException.
                phoneValidationRequirements =
                    bundle["phone_validation_requirements"] as PhoneValidationRequirementUiModel?
                if (phoneValidationRequirements == null) {
                    // This covers a key that is present but maps to null, which is reported apart
                    // from a key that is missing.
                    throw IllegalArgumentException("Argument \"phone_validation_requirements\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone_validation_requirements\" is missing and does not have an android:defaultValue")
            }

            return PhoneValidationRequirementsDialogArgs(phoneValidationRequirements)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhoneValidationRequirementsDialogArgs {
            // Unlike fromBundle, no class loader is set here, because the handle is read through
            // its own get by key.
            val phoneValidationRequirements: PhoneValidationRequirementUiModel?
            if (savedStateHandle.contains("phone_validation_requirements")) {
                if (!Parcelable::class.java.isAssignableFrom(PhoneValidationRequirementUiModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        PhoneValidationRequirementUiModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        PhoneValidationRequirementUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                phoneValidationRequirements =
                    savedStateHandle["phone_validation_requirements"] as PhoneValidationRequirementUiModel?
                if (phoneValidationRequirements == null) {
                    throw IllegalArgumentException("Argument \"phone_validation_requirements\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone_validation_requirements\" is missing and does not have an android:defaultValue")
            }

            return PhoneValidationRequirementsDialogArgs(phoneValidationRequirements)
        }
    }
}
