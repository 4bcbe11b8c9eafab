/*
 * Lists the navigation actions available from the group details screen, each returning a
 * NavDirections for NavController.navigate. Two actions, recipient addition and router addition,
 * are defined by private classes here that pair a resource action id with a Bundle holding the
 * launcher under "launcher". The rest delegate to DomaNavGraphDirections, so their action ids and
 * arguments come from there. The private constructor leaves the companion as the only entry point.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.browser.api.root.presentation.feature.BrowserLauncher
import kz.lanvifen.doma.impl.DomaNavGraphDirections
import kz.lanvifen.doma.impl.R
import kz.lanvifen.doma.impl.group.presentation.feature.admin.addition.RecipientAdditionLauncher
import kz.lanvifen.doma.impl.router.addition.presentation.RouterAdditionLauncher
import kz.lanvifen.doma.impl.tariff.constructor.presentation.TariffConstructorLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

class GroupDetailsFragmentDirections private constructor() {
    companion object {
        fun toRecipientAdditionScreen(launcher: RecipientAdditionLauncher): NavDirections =
            ToRecipientAdditionScreen(launcher)

        fun toRouterAdditionScreen(launcher: RouterAdditionLauncher): NavDirections =
            ToRouterAdditionScreen(launcher)

        fun toResultScreen(launcher: ResultLauncher): NavDirections =
            DomaNavGraphDirections.toResultScreen(launcher)

        fun toBrowserScreen(launcher: BrowserLauncher): NavDirections =
            DomaNavGraphDirections.toBrowserScreen(launcher)

        fun toBottomSheetScreen(launcher: BottomSheetLauncher): NavDirections =
            DomaNavGraphDirections.toBottomSheetScreen(launcher)

        fun toRefillBalanceScreen(): NavDirections =
            DomaNavGraphDirections.toRefillBalanceScreen()

        fun toTariffConstructorScreen(launcher: TariffConstructorLauncher): NavDirections =
            DomaNavGraphDirections.toTariffConstructorScreen(launcher)

        /**
         * Leads to the same screen type these directions belong to, through the
         * DomaNavGraphDirections action, with a possibly different launcher.
         */
        fun toGroupDetailsScreen(launcher: GroupDetailsLauncher): NavDirections =
            DomaNavGraphDirections.toGroupDetailsScreen(launcher)
    }

    /**
     * As a data class, two instances with equal launchers are equal, so directions can be compared
     * by value.
     */
    private data class ToRecipientAdditionScreen(
        val launcher: RecipientAdditionLauncher
    ) : NavDirections {
        override val actionId: Int = R.id.toRecipientAdditionScreen

        /**
         * Silences the cast warning on the launcher casts below; at run time only the branch
         * matching RecipientAdditionLauncher's declared type executes.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Built anew on every read, so each access returns a fresh Bundle that a caller
                // can change without affecting other reads.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RecipientAdditionLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RecipientAdditionLauncher::class.java)) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    // Reached only if RecipientAdditionLauncher implements neither interface; the
                    // failure then surfaces when the arguments are read during navigation.
                    throw UnsupportedOperationException(RecipientAdditionLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same structure as ToRecipientAdditionScreen, differing only in the launcher type and the
     * R.id.toRouterAdditionScreen action id.
     */
    private data class ToRouterAdditionScreen(
        val launcher: RouterAdditionLauncher
    ) : NavDirections {
        override val actionId: Int = R.id.toRouterAdditionScreen

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RouterAdditionLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouterAdditionLauncher::class.java)) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    throw UnsupportedOperationException(RouterAdditionLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
