/*
 * Ticket kinds, with a lookup that turns a name string into one of them.
 */
package kz.lanvifen.promotion.impl.promotion.domain.model

enum class TicketType {
    COFFEE, ICE_RINK, FESTIVAL, FOOD, TICKET, ABR;

    companion object {
        /**
         * Matches enum names exactly and case-sensitively, so "coffee" returns the default ABR.
         */
        fun getTypeOrDefault(type: String, default: TicketType = ABR): TicketType {
            return values().firstOrNull { it.name == type } ?: default
        }
    }

}
