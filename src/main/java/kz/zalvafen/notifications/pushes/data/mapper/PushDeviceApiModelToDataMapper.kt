/*
 * Maps the device registration response to domain data, keeping the message and converting the
 * device's id and active flag only when a device is present.
 */
package kz.zalvafen.notifications.pushes.data.mapper

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.notifications.pushes.data.model.PushDeviceResponseApiModel
import kz.zalvafen.notifications.pushes.domain.model.PushDeviceData
import kz.zalvafen.notifications.pushes.domain.model.PushDeviceResponseData

class PushDeviceApiModelToDataMapper : Mapper<PushDeviceResponseApiModel, PushDeviceResponseData>() {
    override fun map(from: PushDeviceResponseApiModel): PushDeviceResponseData = PushDeviceResponseData(
        message = from.message,
        device = from.device?.let { PushDeviceData(id = it.id, inActive = it.inActive) }
    )
}
