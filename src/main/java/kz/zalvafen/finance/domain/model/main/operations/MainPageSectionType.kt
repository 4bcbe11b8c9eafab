/*
 * Main page section kinds; unknown or missing names map to OTHER.
 */
package kz.zalvafen.finance.domain.model.main.operations

enum class MainPageSectionType {
    FAVORITES,
    PAYMENTS,
    TRANSFERS,
    OTHER;

    companion object {
        /**
         * Case is ignored, so "payments" gives PAYMENTS, and null gives OTHER.
         */
        fun getByName(name: String?): MainPageSectionType =
            values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: OTHER
    }
}
