/*
 * Turns the navigation actions of one graph into NavDirections objects that a navigation
 * controller can execute. Each companion factory that takes a launcher wraps it in a private data
 * class, which pairs an action id with an arguments getter. The getter packs the launcher into a
 * new Bundle under the key "launcher". It picks Parcelable or Serializable storage from the
 * launcher's declared type, not from the instance, so every call takes the same branch. The
 * refill-balance action carries no arguments and uses the library's ActionOnlyNavDirections
 * instead.
 */
package kz.lanvifen.doma.impl

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.browser.api.root.presentation.feature.BrowserLauncher
import kz.lanvifen.doma.impl.group.presentation.feature.details.GroupDetailsLauncher
import kz.lanvifen.doma.impl.tariff.constructor.presentation.TariffConstructorLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

/**
 * The private constructor leaves the companion factories as the only entry point, and the class
 * itself holds no state.
 */
class DomaNavGraphDirections private constructor() {

    /**
     * Equality and hashCode come from the launcher alone, so two directions built from equal
     * launchers are equal.
     */
    private data class ToResultScreen(
        val launcher: ResultLauncher
    ) : NavDirections {
        override val actionId: Int = R.id.toResultScreen
        /**
         * The Bundle is rebuilt on every read, so each caller gets its own copy, and the
         * destination must read the same "launcher" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so if ResultLauncher implements both interfaces,
                // the launcher is stored with putParcelable and must be read back as a Parcelable.
                // The cast after a passing check cannot fail, because the check is made against
                // the parameter's own declared type.
                if (Parcelable::class.java.isAssignableFrom(ResultLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ResultLauncher::class.java)) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    // This line is reached only when the declared type implements neither
                    // interface, and it fails when arguments is read, not when the directions
                    // object is created. Enum types never reach it, because every enum is
                    // Serializable.
                    throw UnsupportedOperationException(
                        ResultLauncher::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * This class packs its launcher the same way as ToResultScreen, but under the browser action
     * id.
     */
    private data class ToBrowserScreen(
        val launcher: BrowserLauncher
    ) : NavDirections {
        override val actionId: Int = R.id.toBrowserScreen
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BrowserLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BrowserLauncher::class.java)) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        BrowserLauncher::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * This class uses the same Parcelable-then-Serializable packing, tied to the bottom sheet
     * action id.
     */
    private data class ToBottomSheetScreen(
        val launcher: BottomSheetLauncher
    ) : NavDirections {
        override val actionId: Int = R.id.toBottomSheetScreen
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BottomSheetLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BottomSheetLauncher::class.java)) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        BottomSheetLauncher::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * This class uses the same packing rule under the tariff constructor action id; the
     * Serializable check is only wrapped onto more lines.
     */
    private data class ToTariffConstructorScreen(
        val launcher: TariffConstructorLauncher
    ) : NavDirections {
        override val actionId: Int = R.id.toTariffConstructorScreen
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TariffConstructorLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (
                    Serializable::class.java.isAssignableFrom(TariffConstructorLauncher::class.java)
                ) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TariffConstructorLauncher::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * This class uses the same packing rule under the group details action id, reading the
     * launcher without an explicit this.
     */
    private data class ToGroupDetailsScreen(val launcher: GroupDetailsLauncher) : NavDirections {
        override val actionId: Int = R.id.toGroupDetailsScreen
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GroupDetailsLauncher::class.java)) {
                    result.putParcelable("launcher", launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GroupDetailsLauncher::class.java)) {
                    result.putSerializable("launcher", launcher as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        GroupDetailsLauncher::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, so callers never see the private data
     * classes.
     */
    companion object {

        fun toResultScreen(launcher: ResultLauncher): NavDirections =
            ToResultScreen(launcher)

        fun toBrowserScreen(launcher: BrowserLauncher): NavDirections =
            ToBrowserScreen(launcher)

        fun toBottomSheetScreen(launcher: BottomSheetLauncher): NavDirections =
            ToBottomSheetScreen(launcher)

        /**
         * This action needs no launcher, so the destination receives an empty argument Bundle.
         */
        fun toRefillBalanceScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.toRefillBalanceScreen)

        fun toTariffConstructorScreen(launcher: TariffConstructorLauncher): NavDirections =
            ToTariffConstructorScreen(launcher)

        fun toGroupDetailsScreen(launcher: GroupDetailsLauncher): NavDirections =
            ToGroupDetailsScreen(launcher)
    }
}
