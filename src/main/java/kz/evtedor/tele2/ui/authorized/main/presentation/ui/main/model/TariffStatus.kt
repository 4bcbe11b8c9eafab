/*
 * Maps fixed status strings to enum constants; the lookup scans every constant in declaration
 * order and compares exactly, case included.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

enum class TariffStatus(val status: String) {
    ACTIVE("active"), DAILY_PACK_ACTIVE("dailyPackActive"),
    INACTIVE("inactive"), DAILY_PACK_INACTIVE("dailyPackInactive"),
    AVAILABLE("available"), GENERAL_TARIFF("generalTariff"),
    FIVE_G("resources5G"), NOT_ENOUGH_RESOURCES("notEnoughResources");

    companion object {
        fun getStatusOrDefault(statusType: String): TariffStatus? {
            TariffStatus.values().forEach { status ->
                if (status.status.contentEquals(statusType)) return status
            }
            // A string that matches no constant yields null, not a fallback constant.
            return null
        }
    }
}
