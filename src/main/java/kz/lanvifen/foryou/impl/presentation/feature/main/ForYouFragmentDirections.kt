/*
 * Builds the NavDirections objects used to navigate away from the main screen of this feature.
 * Each companion factory takes one of three routes: it wraps a launcher in a private data class
 * whose arguments getter packs it into a Bundle, it returns ActionOnlyNavDirections for actions
 * that take no argument, or it hands the call to ForyouNavGraphDirections. Callers only ever see
 * the NavDirections interface. They pass the result to a NavController, which reads actionId and
 * arguments.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.agreements.api.presentation.feature.agreements.AgreementsLauncher
import kz.lanvifen.browser.api.root.presentation.feature.BrowserLauncher
import kz.lanvifen.faq.api.presentation.FaqLauncher
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.feature.game.browser.GameBrowserLauncher
import kz.lanvifen.foryou.impl.presentation.feature.onboarding.OnboardingLauncher
import kz.lanvifen.foryou.impl.presentation.model.DetailsLauncher
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher

/**
 * The private constructor leaves the companion factories as the only way in, so callers never
 * build the direction classes themselves.
 */
class ForYouFragmentDirections private constructor() {
  /**
   * Pairs the onboarding action id with its launcher. Because this is a data class, two directions
   * built from equal launchers compare equal and hash alike.
   */
  private data class ToOnBoardingFragment(
    public val launcher: OnboardingLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toOnBoardingFragment

    /**
     * The compiler sees no declared link between the launcher type and Parcelable or Serializable,
     * so the casts below are flagged. The isAssignableFrom checks guard them at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing one returned Bundle has no
        // effect on the next.
        val result = Bundle()
        // The test runs on the declared launcher class, not the runtime object. Parcelable is
        // tried first, so a type that implements both is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(OnboardingLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardingLauncher::class.java)) {
          // Only reached when the declared type is not Parcelable. The launcher then goes in
          // through Java serialization under the same key "launcher".
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          // The failure shows up when arguments is read during navigation, not when the direction
          // is created by the factory.
          throw UnsupportedOperationException(OnboardingLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Works the same way as ToOnBoardingFragment but for R.id.toGameBrowser. The destination must
   * read its launcher back under the key "launcher".
   */
  private data class ToGameBrowser(
    public val launcher: GameBrowserLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toGameBrowser

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // For a GameBrowserLauncher that implements Parcelable, arguments yields a Bundle with one
        // entry, "launcher", mapped to that launcher.
        if (Parcelable::class.java.isAssignableFrom(GameBrowserLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameBrowserLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(GameBrowserLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries a DetailsLauncher for R.id.toDetails. For example, toDetails(l) gives actionId
   * R.id.toDetails and arguments equal to Bundle{"launcher" → l} when the type is Parcelable.
   */
  private data class ToDetails(
    public val launcher: DetailsLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toDetails

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(DetailsLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries the BrowserLauncher from the browser module for R.id.toBrowser, packed by the same
   * Parcelable-then-Serializable order.
   */
  private data class ToBrowser(
    public val launcher: BrowserLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toBrowser

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BrowserLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BrowserLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(BrowserLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries an AgreementsLauncher to R.id.toUserAgreementBottomSheet. The destination is on the
   * far side of a module boundary, but the Bundle key is still "launcher".
   */
  private data class ToUserAgreementBottomSheet(
    public val launcher: AgreementsLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toUserAgreementBottomSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AgreementsLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AgreementsLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(AgreementsLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries a FaqLauncher to R.id.toFaqDetailsCategory. If FaqLauncher implements neither
   * interface, opening this direction throws UnsupportedOperationException.
   */
  private data class ToFaqDetailsCategory(
    public val launcher: FaqLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toFaqDetailsCategory

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FaqLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FaqLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(FaqLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries a GameTasksLauncher to R.id.toGameTasksFragment. It is the last of the seven local
   * argument-carrying direction classes.
   */
  private data class ToGameTasksFragment(
    public val launcher: GameTasksLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toGameTasksFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GameTasksLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameTasksLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(GameTasksLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories here are the public entry points. Each returns the plain NavDirections
   * interface, so callers do not depend on which route built it.
   */
  public companion object {
    /**
     * The offer-status action is handed to ForyouNavGraphDirections, so its action id and argument
     * packing are defined there, not in this class.
     */
    public fun toOfferStatusScreen(launcher: OfferStatusLauncher): NavDirections =
        ForyouNavGraphDirections.toOfferStatusScreen(launcher)

    public fun toOnBoardingFragment(launcher: OnboardingLauncher): NavDirections =
        ToOnBoardingFragment(launcher)

    public fun toShakeGameFragment(launcher: ShakeGameLauncher): NavDirections =
        ForyouNavGraphDirections.toShakeGameFragment(launcher)

    public fun toResult(launcher: ResultLauncher): NavDirections =
        ForyouNavGraphDirections.toResult(launcher)

    /**
     * ActionOnlyNavDirections holds only the action id and returns an empty Bundle, so this
     * destination gets no launcher.
     */
    public fun toIinValidationBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toIinValidationBottomSheetFragment)

    /**
     * The launcher type comes from the finance module, yet building the direction is still left to
     * the graph-level directions object.
     */
    public fun toMfsFragment(launcher: RefillBalanceLauncher): NavDirections =
        ForyouNavGraphDirections.toMfsFragment(launcher)

    public fun toGameBrowser(launcher: GameBrowserLauncher): NavDirections =
        ToGameBrowser(launcher)

    public fun toDetails(launcher: DetailsLauncher): NavDirections =
        ToDetails(launcher)

    public fun toShakeGameRules(launcher: ShakeGameRulesLauncher): NavDirections =
        ForyouNavGraphDirections.toShakeGameRules(launcher)

    /**
     * Takes no argument, so the offers-history destination gets only its action id.
     */
    public fun toOffersHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toOffersHistoryFragment)

    public fun toBrowser(launcher: BrowserLauncher): NavDirections = ToBrowser(launcher)

    /**
     * No launcher is needed here. The graph-level object supplies the whole direction for the
     * no-internet error screen.
     */
    public fun toNoInternetErrorFragment(): NavDirections =
        ForyouNavGraphDirections.toNoInternetErrorFragment()

    /**
     * The full IIN validation screen takes a launcher through the graph-level object. The
     * bottom-sheet variant above takes none.
     */
    public fun toIinValidationFragment(launcher: IinValidationLauncher): NavDirections =
        ForyouNavGraphDirections.toIinValidationFragment(launcher)

    public fun toUserAgreementBottomSheet(launcher: AgreementsLauncher): NavDirections =
        ToUserAgreementBottomSheet(launcher)

    public fun toFaqDetailsCategory(launcher: FaqLauncher): NavDirections =
        ToFaqDetailsCategory(launcher)

    /**
     * Like the other ActionOnlyNavDirections factories, this returns just the action id with empty
     * arguments.
     */
    public fun toAttemptsBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toAttemptsBottomSheetFragment)

    /**
     * Wraps the launcher without copying it. The object reference is kept until arguments is read
     * and it is put into the Bundle.
     */
    public fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
        ToGameTasksFragment(launcher)
  }
}
