package kz.lanvifen.doma.impl.group.data.mapper

import kz.lanvifen.doma.impl.group.data.model.InviteInfoApiModel
import kz.lanvifen.doma.impl.group.domain.model.InviteInfo
import kz.zalvafen.core.domain.formatter.Mapper

class InviteInfoApiModelMapper : Mapper<InviteInfoApiModel?, InviteInfo>() {

    /**
     * Accepts a null model: no invitation is open then, and the cost is empty.
     */
    override fun map(from: InviteInfoApiModel?): InviteInfo {
        return InviteInfo(
            isEnable = from?.enable ?: false,
            cost = from?.cost ?: ""
        )
    }
}
