/*
 * Declares the Koin bindings for the group-discounts feature: one shared repository, use cases and
 * analytics made anew on each request, and view models built through Koin's viewModel DSL. Each
 * get() is resolved by the parameter's type from any loaded module, so every type asked for needs
 * a definition somewhere or the lookup fails at run time.
 */
package kz.lanvifen.discountGroup.impl.di

import kz.evtedor.tele2.ui.authorized.main.data.repository.GroupDiscountsRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GroupDiscountsActionUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GroupDiscountsCreateUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GroupDiscountsInvitationUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GroupDiscountsUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.InvitationsListUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.AddUserToGroupUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GroupHistoryUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.inviteToGroup.InviteToGroupViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history.HistoryOfGroupDiscountsViewModel
import kz.lanvifen.discountGroup.api.domain.analytics.DiscountGroupAnalytics
import kz.lanvifen.discountGroup.impl.analytics.DefaultDiscountGroupAnalytics
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import kz.evtedor.tele2.ui.authorized.main.domain.AcceptInvitationUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.invitationsToGroup.InvitationsViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.createGroup.GroupDiscountsCreationViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.participants.GroupParticipantsViewModel
import org.koin.dsl.module

val discountGroupModule = module {
    // single: every use case gets the same repository instance, so any state it holds is shared
    // across screens.
    single { GroupDiscountsRepository(get()) }
    factory { GroupDiscountsUseCase(get()) }
    factory { GroupDiscountsCreateUseCase(get()) }
    factory { GroupDiscountsInvitationUseCase(get()) }
    factory { GroupDiscountsActionUseCase(get()) }
    factory { InvitationsListUseCase(get()) }
    factory { AcceptInvitationUseCase(get(), get()) }
    viewModel { InvitationsViewModel(get(), get(), get(), get()) }
    factory { AddUserToGroupUseCase(get()) }
    factory { GroupHistoryUseCase(get()) }
    // Bound to the interface, so a request for DiscountGroupAnalytics gets the default
    // implementation; factory makes a new one each time.
    factory<DiscountGroupAnalytics> { DefaultDiscountGroupAnalytics(get()) }
    viewModel { InviteToGroupViewModel(get(), get(), get()) }
    // androidApplication() supplies the Application, which needs Koin to have been started with an
    // Android context.
    viewModel { HistoryOfGroupDiscountsViewModel(get(), get(), androidApplication()) }
    viewModel { GroupDiscountsCreationViewModel(get(), get(), get()) }
    viewModel { GroupParticipantsViewModel(get(), get(), get(), androidApplication()) }
}
