/*
 * Maps a connected-promocode response to the domain model. A missing data block or promocode
 * becomes an empty string, so the result holds no null.
 */
package kz.lanvifen.foryou.impl.data.mapper

import kz.lanvifen.foryou.impl.data.model.ConnectedPromocodeApiModel
import kz.lanvifen.foryou.impl.domain.model.ConnectedPromocode
import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.core.domain.formatter.Mapper

class ConnectedPromocodeApiMapper : Mapper<DataApiModel<ConnectedPromocodeApiModel>, ConnectedPromocode>() {
    override fun map(from: DataApiModel<ConnectedPromocodeApiModel>) =
        ConnectedPromocode(promocode = from.data?.promocode.orEmpty())
}
