/*
 * Gathers the navigation actions that the blocks bottom sheet can start, each returned as a
 * NavDirections built from a launcher argument. Only the browser action is defined locally:
 * ToBrowser binds R.id.toBrowser and packs its BrowserLauncher into a Bundle under "launcher".
 * Every other factory delegates to ForyouNavGraphDirections, so those action ids and argument
 * bundles come from there. The private constructor leaves the companion factories as the only
 * entry point.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail.blocksBottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.browser.api.root.presentation.feature.BrowserLauncher
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher

class BlocksBottomSheetFragmentDirections private constructor() {
/**
 * As a data class, two ToBrowser instances with equal launchers compare equal.
 */
private data class ToBrowser(
val launcher: BrowserLauncher
) : NavDirections {
override val actionId: Int = R.id.toBrowser
/**
 * The getter builds a fresh Bundle on each read and checks Parcelable before Serializable. It
 * throws UnsupportedOperationException only if BrowserLauncher is neither, and that happens when
 * arguments is read, not when toBrowser is called.
 */
override val arguments: Bundle
get() {
val result = Bundle()
if (Parcelable::class.java.isAssignableFrom(BrowserLauncher::class.java))
{
result.putParcelable("launcher", this.launcher as Parcelable)
}
else if (Serializable::class.java.isAssignableFrom(BrowserLauncher::class.java))
{
result.putSerializable("launcher", this.launcher as Serializable)
}
else
{
throw UnsupportedOperationException(BrowserLauncher::class.java.name +
" must implement Parcelable or Serializable or must be an Enum.")
}
return result
}
}
companion object {
fun toBrowser(launcher: BrowserLauncher): NavDirections = ToBrowser(launcher)
/**
 * These reuse the graph-wide actions of the same name, so a change to their destinations or
 * arguments belongs in ForyouNavGraphDirections.
 */
fun toResult(launcher: ResultLauncher): NavDirections =
ForyouNavGraphDirections.toResult(launcher)
fun toNoInternetErrorFragment(): NavDirections =
ForyouNavGraphDirections.toNoInternetErrorFragment()
fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
ForyouNavGraphDirections.toGameTasksFragment(launcher)
fun toShakeGameFragment(launcher: ShakeGameLauncher): NavDirections =
ForyouNavGraphDirections.toShakeGameFragment(launcher)
fun toShakeGameRules(launcher: ShakeGameRulesLauncher): NavDirections =
ForyouNavGraphDirections.toShakeGameRules(launcher)
fun toIinValidationFragment(launcher: IinValidationLauncher): NavDirections =
ForyouNavGraphDirections.toIinValidationFragment(launcher)
fun toOfferStatusScreen(launcher: OfferStatusLauncher): NavDirections =
ForyouNavGraphDirections.toOfferStatusScreen(launcher)
fun toMfsFragment(launcher: RefillBalanceLauncher): NavDirections =
ForyouNavGraphDirections.toMfsFragment(launcher)
}
}
