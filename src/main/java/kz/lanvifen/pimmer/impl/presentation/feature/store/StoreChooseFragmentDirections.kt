/*
 * Collects the navigation actions available from the store-choosing fragment as NavDirections
 * factories. The city-choose action is built locally and packs its launcher into an arguments
 * Bundle. The result, store-choose and route-resolver actions are delegated to
 * NavPimmerDirections.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.store

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.chooser.city.api.presentation.feature.city.ChooserCityLauncher
import kz.lanvifen.pimmer.api.presentation.feature.route.resolver.PimmerRouteResolverLauncher
import kz.lanvifen.pimmer.impl.NavPimmerDirections
import kz.lanvifen.pimmer.impl.R
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
public class StoreChooseFragmentDirections private constructor() {
  private data class ToCityChoose(
    public val launcher: ChooserCityLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toCityChoose

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The launcher class is checked at runtime, and a class that is neither Parcelable nor
        // Serializable makes reading the arguments throw.
        if (Parcelable::class.java.isAssignableFrom(ChooserCityLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChooserCityLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(ChooserCityLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toCityChoose(launcher: ChooserCityLauncher): NavDirections =
        ToCityChoose(launcher)

    /**
     * These three return the NavPimmerDirections actions unchanged, so their ids and argument
     * bundles are defined there.
     */
    public fun toResult(launcher: ResultLauncher): NavDirections =
        NavPimmerDirections.toResult(launcher)

    public fun toStoreChoose(launcher: StoreChooseLauncher): NavDirections =
        NavPimmerDirections.toStoreChoose(launcher)

    public fun toRouteResolverFragment(launcher: PimmerRouteResolverLauncher): NavDirections =
        NavPimmerDirections.toRouteResolverFragment(launcher)
  }
}
