/*
 * Builds the NavDirections objects that the main screen passes to Navigation to move to other
 * destinations. Each companion function takes one of three routes. It forwards to
 * ActivityAuthorizedDirections, or wraps a bare action id in ActionOnlyNavDirections, or builds a
 * private data class that holds a single argument. Each of those classes pairs a fixed action id
 * with an arguments Bundle that is rebuilt on every read, using putParcelable or putSerializable
 * depending on the argument's declared type. No state is shared between calls, so the functions
 * can be called in any order and as often as needed.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.evtedor.tele2.ActivityAuthorizedDirections
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.data.models.PopUpDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.carryOverData.UniversalWebViewLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket.DailyPackageLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dialogs.roaming.RoamingRoundLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.createGroup.GroupDiscountsCreationLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.MyServicesLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail.ServiceListLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo.ServiceMoreInfoLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.ReceivedResourcesLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.StoriesLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffCondition.TariffConditionWebViewLauncher
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.browser.api.root.presentation.feature.BrowserLauncher
import kz.lanvifen.discountGroup.api.presentation.feature.active.GroupDiscountsActiveLauncher
import kz.lanvifen.events.api.presentation.model.MainEventsLauncher
import kz.lanvifen.faq.api.presentation.FaqLauncher
import kz.lanvifen.pimmer.api.presentation.feature.route.resolver.PimmerRouteResolverLauncher
import kz.lanvifen.promotion.impl.promotion.presentation.route.PromotionRouteResolverLauncher
import kz.lanvifen.resource.exchange.api.presentation.feature.ResourcesExchangeLauncher
import kz.lanvifen.resources.prolongation.api.presentation.ResourcesProlongationLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.lanvifen.roaming.impl.presentation.model.RoamingFormLauncher
import kz.lanvifen.service.api.presentation.feature.trust.payment.TrustPaymentLauncher
import kz.lanvifen.ticketon.api.presentation.feature.route.resolver.TicketonRouteResolverLauncher
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher
import kz.zalvafen.finance.presentation.refill.balance.choose.ChooseRefillLauncher
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoriesLauncher

/**
 * The private constructor means the class is never instantiated, so the companion functions are
 * the only entry point.
 */
class MainFragmentDirections private constructor() {
    companion object {
        /**
         * Forwards to the activity-level directions, so its action id and arguments come from
         * ActivityAuthorizedDirections and not from this class. It is separate from toMyTariff,
         * which uses R.id.toMyTariff directly.
         */
        fun actionShowMyTariffFragment(): NavDirections =
            ActivityAuthorizedDirections.actionShowMyTariffFragment()

        /**
         * The launcher is stored unchanged and is only packed into a Bundle when the arguments
         * property of ToRefillBalance is read.
         */
        fun toRefillBalance(launcher: RefillBalanceLauncher): NavDirections =
            ToRefillBalance(launcher)

        /**
         * Like actionShowMyTariffFragment, this hands the launcher straight to the activity-level
         * directions, so no class here sees it.
         */
        fun actionShowStoriesFragment(launcher: StoriesLauncher): NavDirections =
            ActivityAuthorizedDirections.actionShowStoriesFragment(launcher)

        /**
         * The value is stored under the key "popUpDTO", not "launcher", so a destination reached
         * by this action must look it up under that name.
         */
        fun actionToBaseBottomSheetDialogFragment(popUpDTO: PopUpDTO): NavDirections =
            ActionToBaseBottomSheetDialogFragment(popUpDTO)

        /**
         * ActionOnlyNavDirections carries only the id, and its arguments come back as an empty
         * Bundle, so the destination receives no values from this action.
         */
        fun actionToB2bBottomSheetDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_b2b_bottom_sheet_dialog_fragment)

        /**
         * Calling toFaq() with no argument builds ToFaq(null). The Bundle then maps "launcher" to
         * null instead of leaving the key out, as traced in ToFaq.
         */
        fun toFaq(launcher: FaqLauncher? = null): NavDirections =
            ToFaq(launcher)

        fun toRefillChooseFragment(launcher: ChooseRefillLauncher): NavDirections =
            ToRefillChooseFragment(launcher)

        /**
         * Uses the same optional pattern as toFaq: the default null is kept and reaches the Bundle
         * as a null value under "launcher".
         */
        fun toMyServices(launcher: MyServicesLauncher? = null): NavDirections =
            ToMyServices(launcher)

        fun toRoaming(launcher: RoamingFormLauncher): NavDirections =
            ToRoaming(launcher)

        /**
         * No arguments travel with this action; only R.id.toRewardNavGraph is sent.
         */
        fun toRewardNavGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.toRewardNavGraph)

        fun toTrustPayment(
            launcher: TrustPaymentLauncher
        ): NavDirections = ToTrustPayment(launcher)

        fun actionToProfitableExchangeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_profitable_exchange_fragment)

        fun toChildOnMap(): NavDirections =
            ActionOnlyNavDirections(R.id.toChildOnMap)

        fun toTariffConditionWebView(
            launcher: TariffConditionWebViewLauncher
        ): NavDirections = ToTariffConditionWebView(launcher)

        fun toPimmer(
            launcher: PimmerRouteResolverLauncher
        ): NavDirections = ToPimmer(launcher)

        fun toTicketon(
            launcher: TicketonRouteResolverLauncher
        ): NavDirections = ToTicketon(launcher)

        fun toResult(launcher: ResultLauncher): NavDirections =
            ToResult(launcher)

        fun toDailyPacket(
            launcher: DailyPackageLauncher
        ): NavDirections = ToDailyPacket(launcher)

        fun toRoamingRound(
            launcher: RoamingRoundLauncher
        ): NavDirections = ToRoamingRound(launcher)

        /**
         * Takes the same BottomSheetLauncher type as toBottomSheetFragment, but the two resolve to
         * different action ids. One launcher can therefore open either destination, depending on
         * which function the caller picks.
         */
        fun actionToMainErrorBottomSheetDialogFragment(
            launcher: BottomSheetLauncher
        ): NavDirections = ActionToMainErrorBottomSheetDialogFragment(launcher)

        fun toOneTimeInternetDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.toOneTimeInternetDetail)

        fun toNoInternetErrorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toNoInternetErrorFragment)

        fun toTele2Doma(): NavDirections =
            ActionOnlyNavDirections(R.id.toTele2Doma)

        fun toGroupDiscountsCreation(
            launcher: GroupDiscountsCreationLauncher
        ): NavDirections = ToGroupDiscountsCreation(launcher)

        fun toGroupDiscountsWithTabs(
            launcher: GroupDiscountsActiveLauncher
        ): NavDirections = ToGroupDiscountsWithTabs(launcher)

        fun toGroupDiscountsInvitations(): NavDirections =
            ActionOnlyNavDirections(R.id.toGroupDiscountsInvitations)

        fun toTechWindow(): NavDirections =
            ActionOnlyNavDirections(R.id.toTechWindow)

        fun toStocks(): NavDirections =
            ActionOnlyNavDirections(R.id.toStocks)

        fun toReceivedResources(
            launcher: ReceivedResourcesLauncher
        ): NavDirections = ToReceivedResources(launcher)

        fun toAddPhoneNumber(): NavDirections =
            ActionOnlyNavDirections(R.id.toAddPhoneNumber)

        fun toNotifications(
            launcher: PushCategoriesLauncher
        ): NavDirections = ToNotifications(launcher)

        fun toEshopDevices(): NavDirections =
            ActionOnlyNavDirections(R.id.toEshopDevices)

        fun toEshopChangeEsim(): NavDirections =
            ActionOnlyNavDirections(R.id.toEshopChangeEsim)

        fun toEshopNumbers(): NavDirections =
            ActionOnlyNavDirections(R.id.toEshopNumbers)

        /**
         * Builds ToBottomSheetFragment with R.id.toBottomSheetFragment. Compare
         * actionToMainErrorBottomSheetDialogFragment, which packs the same launcher type under a
         * different action.
         */
        fun toBottomSheetFragment(
            launcher: BottomSheetLauncher
        ): NavDirections = ToBottomSheetFragment(launcher)

        fun toManageNumbers(): NavDirections =
            ActionOnlyNavDirections(R.id.toManageNumbers)

        fun toBrowser(launcher: BrowserLauncher): NavDirections =
            ToBrowser(launcher)

        fun toServiceList(
            launcher: ServiceListLauncher
        ): NavDirections = ToServiceList(launcher)

        /**
         * Forwards to ActivityAuthorizedDirections, as actionShowMyTariffFragment,
         * actionShowStoriesFragment and toUniversalWebView also do. Changes to the key or action
         * id for this route belong in that class, not here.
         */
        fun toServiceMoreInfo(
            launcher: ServiceMoreInfoLauncher
        ): NavDirections = ActivityAuthorizedDirections.toServiceMoreInfo(launcher)

        fun toResourceSharing(): NavDirections =
            ActionOnlyNavDirections(R.id.toResourceSharing)

        fun toMyTariffInRoaming(): NavDirections =
            ActionOnlyNavDirections(R.id.toMyTariffInRoaming)

        fun toMyTariff(): NavDirections =
            ActionOnlyNavDirections(R.id.toMyTariff)

        fun toPromotion(
            launcher: PromotionRouteResolverLauncher
        ): NavDirections = ToPromotion(launcher)

        fun toDetailing(): NavDirections =
            ActionOnlyNavDirections(R.id.toDetailing)

        fun toKundelik(): NavDirections =
            ActionOnlyNavDirections(R.id.toKundelik)

        fun toResourcesExchange(
            launcher: ResourcesExchangeLauncher
        ): NavDirections = ToResourcesExchange(launcher)

        /**
         * The launcher type comes from this module's own package, but the NavDirections is built
         * by ActivityAuthorizedDirections, so this file only passes it through.
         */
        fun toUniversalWebView(
            launcher: UniversalWebViewLauncher
        ): NavDirections = ActivityAuthorizedDirections.toUniversalWebView(launcher)

        fun toMainEvents(
            launcher: MainEventsLauncher
        ): NavDirections = ToMainEvents(launcher)

        fun actionShowChangeTariff(): NavDirections =
            ActionOnlyNavDirections(R.id.action_show_change_tariff)

        /**
         * The parameter is named trafficType even though its type is
         * ResourcesProlongationLauncher, and that name is also the Bundle key. The destination
         * must therefore read "trafficType", not "launcher".
         */
        fun toProlongBottomSheet(
            trafficType: ResourcesProlongationLauncher
        ): NavDirections = ToProlongBottomSheet(trafficType)
    }

    /**
     * As a data class, its equality follows the launcher alone, so two instances built from equal
     * launchers compare equal and share a hash code.
     */
    private data class ToResourcesExchange(
        val launcher: ResourcesExchangeLauncher
    ) : NavDirections {
        /**
         * The action id is fixed for every instance; the launcher only affects arguments.
         */
        override val actionId = R.id.toResourcesExchange

        /**
         * The suppression names a lint check and has no effect at runtime, because Kotlin's
         * Suppress annotation is not kept in compiled code.
         */
        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // The test checks the declared class, not the runtime object, so every
                    // instance takes the same branch. Parcelable is tried first, so a type that
                    // implements both interfaces goes through putParcelable.
                    Parcelable::class.java.isAssignableFrom(ResourcesExchangeLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    // An enum type reaches this branch, since every Java enum is Serializable.
                    Serializable::class.java.isAssignableFrom(ResourcesExchangeLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        ResourcesExchangeLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Holds a BottomSheetLauncher for R.id.toBottomSheetFragment.
     * ActionToMainErrorBottomSheetDialogFragment builds a Bundle of the same shape under another
     * action id.
     */
    private data class ToBottomSheetFragment(
        val launcher: BottomSheetLauncher
    ) : NavDirections {
        override val actionId = R.id.toBottomSheetFragment

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // If BottomSheetLauncher implements neither interface, reading arguments
                    // throws UnsupportedOperationException. The failure then appears when
                    // navigation reads the arguments, not when this object is built.
                    Parcelable::class.java.isAssignableFrom(BottomSheetLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(BottomSheetLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        BottomSheetLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * The key string is written separately from the property name, so renaming trafficType alone
     * still leaves the Bundle key as "trafficType".
     */
    private data class ToProlongBottomSheet(
        val trafficType: ResourcesProlongationLauncher
    ) : NavDirections {
        override val actionId = R.id.toProlongBottomSheet

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // Reaching this branch proves that ResourcesProlongationLauncher is
                    // Parcelable, so the cast cannot fail at runtime.
                    Parcelable::class.java.isAssignableFrom(ResourcesProlongationLauncher::class.java) -> result.putParcelable(
                        "trafficType", trafficType as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(ResourcesProlongationLauncher::class.java) -> result.putSerializable(
                        "trafficType", trafficType as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        ResourcesProlongationLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * This is the only class here whose argument is a data model rather than a launcher. It is
     * reached from actionToBaseBottomSheetDialogFragment.
     */
    private data class ActionToBaseBottomSheetDialogFragment(
        val popUpDTO: PopUpDTO
    ) : NavDirections {
        override val actionId = R.id.action_to_base_bottom_sheet_dialog_fragment

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // The branch is taken only when PopUpDTO's class is assignable to Parcelable,
                    // so the cast that follows always succeeds.
                    Parcelable::class.java.isAssignableFrom(PopUpDTO::class.java) -> result.putParcelable(
                        "popUpDTO", popUpDTO as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(PopUpDTO::class.java) -> result.putSerializable(
                        "popUpDTO", popUpDTO as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        PopUpDTO::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * For example, toRoaming(l) yields ToRoaming(l) with actionId R.id.toRoaming. Reading
     * arguments returns a one-entry Bundle mapping "launcher" to l.
     */
    private data class ToRoaming(
        val launcher: RoamingFormLauncher
    ) : NavDirections {
        override val actionId = R.id.toRoaming

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // RoamingFormLauncher comes from an impl package rather than an api one, but
                    // the Bundle handling is the same as for the other launchers.
                    Parcelable::class.java.isAssignableFrom(RoamingFormLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(RoamingFormLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        RoamingFormLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built by toRoamingRound. Equal RoamingRoundLauncher values give equal directions, which
     * matters if callers compare or deduplicate NavDirections.
     */
    private data class ToRoamingRound(
        val launcher: RoamingRoundLauncher
    ) : NavDirections {
        override val actionId = R.id.toRoamingRound

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // The declared-type check runs on every read of arguments, yet it always gives
                    // the same answer for RoamingRoundLauncher.
                    Parcelable::class.java.isAssignableFrom(RoamingRoundLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(RoamingRoundLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        RoamingRoundLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built only by toTrustPayment. The single "launcher" entry is the only data sent with
     * R.id.toTrustPayment.
     */
    private data class ToTrustPayment(
        val launcher: TrustPaymentLauncher
    ) : NavDirections {
        override val actionId = R.id.toTrustPayment

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // When TrustPaymentLauncher is Parcelable, the Bundle keeps the launcher
                    // object itself until the Bundle is written to a Parcel.
                    Parcelable::class.java.isAssignableFrom(TrustPaymentLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(TrustPaymentLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        TrustPaymentLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built by toTariffConditionWebView. A non-null launcher is required, so a Bundle without the
     * "launcher" key cannot come from here.
     */
    private data class ToTariffConditionWebView(
        val launcher: TariffConditionWebViewLauncher
    ) : NavDirections {
        override val actionId = R.id.toTariffConditionWebView

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // Choosing putParcelable or putSerializable decides which getter the
                    // destination must use when it reads "launcher" back.
                    Parcelable::class.java.isAssignableFrom(TariffConditionWebViewLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(TariffConditionWebViewLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        TariffConditionWebViewLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built by toServiceList. It holds a ServiceListLauncher, whereas toServiceMoreInfo sends its
     * launcher through ActivityAuthorizedDirections instead.
     */
    private data class ToServiceList(
        val launcher: ServiceListLauncher
    ) : NavDirections {
        override val actionId = R.id.toServiceList

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // As in every non-null class here, the cast follows a passed assignability
                    // check and so cannot throw.
                    Parcelable::class.java.isAssignableFrom(ServiceListLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(ServiceListLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        ServiceListLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built by toBrowser. Its Bundle carries one "launcher" entry for R.id.toBrowser.
     */
    private data class ToBrowser(
        val launcher: BrowserLauncher
    ) : NavDirections {
        override val actionId = R.id.toBrowser

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // If BrowserLauncher stops implementing both interfaces, the else branch
                    // throws each time navigation reads these arguments.
                    Parcelable::class.java.isAssignableFrom(BrowserLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(BrowserLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        BrowserLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built by toNotifications from a PushCategoriesLauncher. The key stays "launcher" regardless
     * of the launcher's type name.
     */
    private data class ToNotifications(
        val launcher: PushCategoriesLauncher
    ) : NavDirections {
        override val actionId = R.id.toNotifications

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // Parcelable is preferred over Serializable whenever PushCategoriesLauncher
                    // implements both.
                    Parcelable::class.java.isAssignableFrom(PushCategoriesLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(PushCategoriesLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        PushCategoriesLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built by toReceivedResources, with one required launcher and no default value.
     */
    private data class ToReceivedResources(
        val launcher: ReceivedResourcesLauncher
    ) : NavDirections {
        override val actionId = R.id.toReceivedResources

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // The same declared-type dispatch as the other classes: one put call per read,
                    // and never both.
                    Parcelable::class.java.isAssignableFrom(ReceivedResourcesLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(ReceivedResourcesLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        ReceivedResourcesLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built by toGroupDiscountsWithTabs. Its launcher type is GroupDiscountsActiveLauncher, not
     * the GroupDiscountsCreationLauncher used by ToGroupDiscountsCreation.
     */
    private data class ToGroupDiscountsWithTabs(
        val launcher: GroupDiscountsActiveLauncher
    ) : NavDirections {
        override val actionId = R.id.toGroupDiscountsWithTabs

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // Only one of the two puts runs, so the Bundle never holds more than the
                    // single "launcher" entry.
                    Parcelable::class.java.isAssignableFrom(GroupDiscountsActiveLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(GroupDiscountsActiveLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        GroupDiscountsActiveLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built by toPimmer from a PimmerRouteResolverLauncher for R.id.toPimmer.
     */
    private data class ToPimmer(
        val launcher: PimmerRouteResolverLauncher
    ) : NavDirections {
        override val actionId = R.id.toPimmer

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // The declared launcher type fixes this branch when the code is written, so
                    // only the matching put ever executes.
                    Parcelable::class.java.isAssignableFrom(PimmerRouteResolverLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(PimmerRouteResolverLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        PimmerRouteResolverLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built by toPromotion. Like RoamingFormLauncher, its launcher type comes from an impl
     * package.
     */
    private data class ToPromotion(
        val launcher: PromotionRouteResolverLauncher
    ) : NavDirections {
        override val actionId = R.id.toPromotion

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // The put call copies the reference into the Bundle; what gets serialized
                    // later depends on the launcher's own Parcelable or Serializable code.
                    Parcelable::class.java.isAssignableFrom(PromotionRouteResolverLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(PromotionRouteResolverLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        PromotionRouteResolverLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built by toTicketon for R.id.toTicketon, with a single "launcher" argument.
     */
    private data class ToTicketon(
        val launcher: TicketonRouteResolverLauncher
    ) : NavDirections {
        override val actionId = R.id.toTicketon

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // If both interfaces are implemented, putParcelable wins because this branch
                    // is checked first.
                    Parcelable::class.java.isAssignableFrom(TicketonRouteResolverLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(TicketonRouteResolverLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        TicketonRouteResolverLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Holds a BottomSheetLauncher exactly as ToBottomSheetFragment does. Only the action id
     * differs, so the two never compare equal even with the same launcher.
     */
    private data class ActionToMainErrorBottomSheetDialogFragment(
        val launcher: BottomSheetLauncher
    ) : NavDirections {
        /**
         * This id is the only thing separating this route from ToBottomSheetFragment.
         */
        override val actionId = R.id.action_to_main_error_bottom_sheet_dialog_fragment

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    Parcelable::class.java.isAssignableFrom(BottomSheetLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(BottomSheetLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        BottomSheetLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built by toGroupDiscountsCreation. Its launcher type comes from this module's groupDiscounts
     * package.
     */
    private data class ToGroupDiscountsCreation(
        val launcher: GroupDiscountsCreationLauncher
    ) : NavDirections {
        override val actionId = R.id.toGroupDiscountsCreation

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // A null launcher cannot reach this point, because the property type is
                    // non-null.
                    Parcelable::class.java.isAssignableFrom(GroupDiscountsCreationLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(GroupDiscountsCreationLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        GroupDiscountsCreationLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built by toResult. The Bundle carries the ResultLauncher under "launcher" for R.id.toResult.
     */
    private data class ToResult(
        val launcher: ResultLauncher
    ) : NavDirections {
        override val actionId = R.id.toResult

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // The cast is unchecked at compile time but safe at runtime, since the branch
                    // condition has already confirmed the type.
                    Parcelable::class.java.isAssignableFrom(ResultLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(ResultLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        ResultLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built by toDailyPacket. The action id name and the launcher type name differ, but both are
     * used exactly as written.
     */
    private data class ToDailyPacket(
        val launcher: DailyPackageLauncher
    ) : NavDirections {
        override val actionId = R.id.toDailyPacket

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // Same rule as the others: the Parcelable path is taken first, the
                    // Serializable path second, and otherwise the read throws.
                    Parcelable::class.java.isAssignableFrom(DailyPackageLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(DailyPackageLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        DailyPackageLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built by toMainEvents from a MainEventsLauncher, sending one "launcher" entry.
     */
    private data class ToMainEvents(
        val launcher: MainEventsLauncher
    ) : NavDirections {
        override val actionId = R.id.toMainEvents

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // The arguments getter builds the Bundle again on every read, so a launcher
                    // changed after construction is reflected in later reads.
                    Parcelable::class.java.isAssignableFrom(MainEventsLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(MainEventsLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        MainEventsLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Created by toRefillBalance. It is the first class built by the companion's factories, but it
     * has no special order or state.
     */
    private data class ToRefillBalance(
        val launcher: RefillBalanceLauncher
    ) : NavDirections {
        override val actionId = R.id.toRefillBalance

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // The branch choice depends only on RefillBalanceLauncher's class, never on
                    // the value passed in.
                    Parcelable::class.java.isAssignableFrom(RefillBalanceLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(RefillBalanceLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        RefillBalanceLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Built by toRefillChooseFragment from a ChooseRefillLauncher.
     */
    private data class ToRefillChooseFragment(
        val launcher: ChooseRefillLauncher
    ) : NavDirections {
        override val actionId = R.id.toRefillChooseFragment

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // The Bundle holds just "launcher"; no other key is ever added.
                    Parcelable::class.java.isAssignableFrom(ChooseRefillLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable
                    )

                    Serializable::class.java.isAssignableFrom(ChooseRefillLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable
                    )

                    else -> throw UnsupportedOperationException(
                        ChooseRefillLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
    }

    /**
     * Unlike the non-null classes, this when has no else branch. If MyServicesLauncher implements
     * neither interface, nothing is added and the Bundle comes back empty instead of throwing.
     */
    private data class ToMyServices(
        val launcher: MyServicesLauncher? = null
    ) : NavDirections {
        override val actionId = R.id.toMyServices

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // With a null launcher, the cast to Parcelable? succeeds and putParcelable
                    // stores null. For example, toMyServices() yields a one-entry Bundle mapping
                    // "launcher" to null.
                    Parcelable::class.java.isAssignableFrom(MyServicesLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable?
                    )

                    // The nullable cast also lets a null launcher pass here, storing a null
                    // Serializable under "launcher".
                    Serializable::class.java.isAssignableFrom(MyServicesLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable?
                    )
                }
            }
    }

    /**
     * Follows ToMyServices: a nullable argument defaulting to null, and no branch that throws.
     */
    private data class ToFaq(
        val launcher: FaqLauncher? = null
    ) : NavDirections {
        override val actionId = R.id.toFaq

        @Suppress("CHECKRESULT")
        override val arguments: Bundle
            get() = Bundle().also { result ->
                when {
                    // For example, toFaq(null) builds ToFaq(null). When FaqLauncher is Parcelable,
                    // reading arguments returns a Bundle where "launcher" is present and null.
                    Parcelable::class.java.isAssignableFrom(FaqLauncher::class.java) -> result.putParcelable(
                        "launcher", launcher as Parcelable?
                    )

                    // Reached only when FaqLauncher is not Parcelable. A null launcher is again
                    // stored as a null value rather than left out.
                    Serializable::class.java.isAssignableFrom(FaqLauncher::class.java) -> result.putSerializable(
                        "launcher", launcher as Serializable?
                    )
                }
            }
    }
}
