package kz.lanvifen.discountGroup.impl.di

import kz.evtedor.tele2.ui.authorized.main.data.repository.GroupDiscountsRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GroupDiscountsActionUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GroupDiscountsCreateUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GroupDiscountsInvitationUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GroupDiscountsUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.InvitationsListUseCase
import org.koin.dsl.module

val discountGroupModule = module {
    single { GroupDiscountsRepository(get()) }
    factory { GroupDiscountsUseCase(get()) }
    factory { GroupDiscountsCreateUseCase(get()) }
    factory { GroupDiscountsInvitationUseCase(get()) }
    factory { GroupDiscountsActionUseCase(get()) }
    factory { InvitationsListUseCase(get()) }
}
