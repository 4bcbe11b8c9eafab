/*
 * Copies the addAvailable flag and the message from the API response into the domain
 * AvailableToAddRefill unchanged, with no defaults or checks applied.
 */
package kz.zalvafen.finance.data.mapper.refill

import kz.zalvafen.core.domain.formatter.Mapper
import kz.zalvafen.finance.data.model.refill.AvailableToAddRefillResponse
import kz.zalvafen.finance.domain.model.auto_refill.AvailableToAddRefill

class AvailableToAddRefillApiMapper : Mapper<AvailableToAddRefillResponse, AvailableToAddRefill>() {
    override fun map(from: AvailableToAddRefillResponse) = AvailableToAddRefill(
        addAvailable = from.addAvailable,
        message = from.message
    )
}
