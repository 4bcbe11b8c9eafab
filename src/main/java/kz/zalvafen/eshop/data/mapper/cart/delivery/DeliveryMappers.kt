/*
 * Two delivery mappers: one turns the domain address into the model sent in the delivery request,
 * the other turns an API pick-up point into domain data with 0 or empty strings for missing
 * values.
 */
package kz.zalvafen.eshop.data.mapper.cart.delivery

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.eshop.data.models.cart.AddressApiModel
import kz.zalvafen.eshop.data.models.cart.SelfPickupPointApiModel
import kz.zalvafen.eshop.domain.models.cart.delivery.AddressData
import kz.zalvafen.eshop.domain.models.cart.delivery.SelfPickupPointData

/**
 * Runs domain to API, unlike the other mappers here, and copies each field as it is, nulls
 * included.
 */
class AddressDataMapper : Mapper<AddressData, AddressApiModel>() {
    override fun map(from: AddressData): AddressApiModel = AddressApiModel(
        city = from.city,
        street = from.street,
        building = from.building,
        apartment = from.apartment,
        floor = from.floor,
    )
}

class SelfPickupPointApiModelMapper : Mapper<SelfPickupPointApiModel, SelfPickupPointData>() {
    override fun map(from: SelfPickupPointApiModel): SelfPickupPointData = SelfPickupPointData(
        id = from.id ?: 0,
        guid = from.guid.orEmpty(),
        name = from.name.orEmpty(),
        street = from.street.orEmpty(),
        building = from.building.orEmpty(),
        workTime = from.workTime.orEmpty(),
    )
}
