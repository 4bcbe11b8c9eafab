/*
 * Models history list entries as a sealed type, so one list can mix Date entries, which hold only
 * a date string, with HistoryDetails entries, which describe a single record. AmountColor maps a
 * color name string to an enum value and falls back to DARK.
 */
package kz.zalvafen.finance.domain.model.main.history

sealed class History {
    companion object {
        /**
         * Pattern for a four-digit year, month and day joined by hyphens.
         */
        const val CREATED_DATE_FORMAT = "yyyy-MM-dd"
        /** A day as a date reads ("14 December 2026"). */
        const val DAY_FORMAT = "d MMMM yyyy"
    }

    data class Date(
        val date: String
    ) : History()

    data class HistoryDetails(
        val id: String,
        val type: String,
        val originalId: Int,
        val recipient: String,
        val imageLink: String,
        val categoryImageLink: String,
        val title: String,
        val subTitle: String,
        val fee: Double,
        val amount: String,
        val amountFormatted: String,
        val createdDate: String,
        val amountColor: AmountColor = AmountColor.DARK,
    ) : History()

    enum class AmountColor(val color: String) {
        GREEN("green"),
        DARK("default"),
        RED("red");

        companion object {
            fun getColorByName(color: String): AmountColor {
                // Matches the color string, not the constant name, so "default" gives DARK; any
                // unknown string, such as "dark", also gives DARK.
                return values().firstOrNull { it.color == color } ?: DARK
            }
        }
    }
}
