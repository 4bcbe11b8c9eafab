package kz.lanvifen.doma.impl.common.di

import kz.lanvifen.doma.impl.group.data.mapper.GroupDetailsApiModelMapper
import kz.lanvifen.doma.impl.group.data.mapper.InviteInfoApiModelMapper
import kz.lanvifen.doma.impl.group.data.mapper.ParticipantApiModelMapper
import kz.lanvifen.doma.impl.group.data.mapper.ServiceStatusApiModelMapper
import kz.lanvifen.doma.impl.group.data.mapper.TeamsApiModelMapper
import kz.lanvifen.doma.impl.group.data.mapper.TermsApiModelMapper
import org.koin.dsl.module

val domaModule = module {
    factory { ServiceStatusApiModelMapper() }
    factory { ParticipantApiModelMapper() }
    factory { InviteInfoApiModelMapper() }
    factory { TermsApiModelMapper(get()) }
    factory { TeamsApiModelMapper(get()) }
    factory { GroupDetailsApiModelMapper(get(), get(), get()) }
}
