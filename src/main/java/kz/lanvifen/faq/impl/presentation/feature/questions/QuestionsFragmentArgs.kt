/*
 * Moves the questions screen's single required argument in and out of a Bundle or a
 * SavedStateHandle under the key "launcher". toBundle and toSavedStateHandle write it, and the
 * companion's fromBundle and fromSavedStateHandle read it back, so the key must stay identical in
 * all four. Each method checks at runtime whether QuestionsTypeLauncher is Parcelable or
 * Serializable to choose how to store it, and throws UnsupportedOperationException when it is
 * neither.
 */
package kz.lanvifen.faq.impl.presentation.feature.questions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class QuestionsFragmentArgs(
    val launcher: QuestionsTypeLauncher
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a type implementing both is stored with
     * putParcelable; each cast only runs after its matching check has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QuestionsTypeLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuestionsTypeLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(QuestionsTypeLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Builds a fresh SavedStateHandle with the same key and branching as toBundle, so
     * fromSavedStateHandle can read it back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(QuestionsTypeLauncher::class.java)) {
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuestionsTypeLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(QuestionsTypeLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): QuestionsFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal a Parcelable launcher whose
            // class lives in this module; without it the lookup may fail to find the class.
            bundle.classLoader = QuestionsFragmentArgs::class.java.classLoader
            val __launcher : QuestionsTypeLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(QuestionsTypeLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(QuestionsTypeLauncher::class.java)) {
                    // The deprecated untyped get is why DEPRECATION is suppressed; a stored null
                    // passes the cast as null, while a value of another type throws
                    // ClassCastException.
                    __launcher = bundle.get("launcher") as QuestionsTypeLauncher?
                } else {
                    throw UnsupportedOperationException(QuestionsTypeLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected apart from a missing key, so both end in
                // IllegalArgumentException with different messages.
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return QuestionsFragmentArgs(__launcher)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuestionsFragmentArgs {
            val __launcher : QuestionsTypeLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(QuestionsTypeLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(QuestionsTypeLauncher::class.java)) {
                    // The contains check above already ruled out an absent key, so null here means
                    // a null value was stored.
                    __launcher = savedStateHandle.get<QuestionsTypeLauncher?>("launcher")
                } else {
                    throw UnsupportedOperationException(QuestionsTypeLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return QuestionsFragmentArgs(__launcher)
        }
    }
}
