/*
 * Registers each data and presentation mapper of the push feature as a Koin factory, so every
 * injection gets a new instance. All ten are built with no arguments, so none depends on other
 * definitions.
 */
package kz.zalvafen.notifications.pushes.di

import kz.zalvafen.notifications.pushes.data.mapper.MessageApiModelToDataMapper
import kz.zalvafen.notifications.pushes.data.mapper.OfferResponseMapper
import kz.zalvafen.notifications.pushes.data.mapper.OfferResultMapper
import kz.zalvafen.notifications.pushes.data.mapper.PageResponseApiModelToDataMapper
import kz.zalvafen.notifications.pushes.data.mapper.PushCategoriesApiModelMapper
import kz.zalvafen.notifications.pushes.data.mapper.PushDeviceApiModelToDataMapper
import kz.zalvafen.notifications.pushes.presentation.mappers.MessageDataToUiMapper
import kz.zalvafen.notifications.pushes.presentation.mappers.OfferResultUIMapper
import kz.zalvafen.notifications.pushes.presentation.mappers.PushCategoriesUiMapper
import kz.zalvafen.notifications.pushes.presentation.mappers.PushMessagesContentDataToUiMapper
import org.koin.core.module.Module
import org.koin.dsl.module

internal val mapperModule: Module = module {
    // These six convert API response models into domain data.
    factory { MessageApiModelToDataMapper() }
    factory { OfferResultMapper() }
    factory { OfferResponseMapper() }
    factory { PageResponseApiModelToDataMapper() }
    factory { PushCategoriesApiModelMapper() }
    factory { PushDeviceApiModelToDataMapper() }
    // From here on, the mappers come from the presentation package rather than the data package.
    factory { OfferResultUIMapper() }
    factory { MessageDataToUiMapper() }
    factory { PushMessagesContentDataToUiMapper() }
    factory { PushCategoriesUiMapper() }
}
