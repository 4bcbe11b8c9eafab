package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket.model

import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseHttpErrorResponse
import kz.lanvifen.deprecated.core_application.data.network.networkPrinter.NetworkErrorHttpPrinter
import kz.zalvafen.core.domain.util.ext.empty

/**
 * The message of a failed switch of the daily packet: the error body's message, else extra.
 */
class DailyPacketStatusChangeHttpErrorResponse : NetworkErrorHttpPrinter<String> {
    override fun print(response: String?, extra: String?): String =
        BaseHttpErrorResponse().print(response, extra).message ?: String.empty
}
