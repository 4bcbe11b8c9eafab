/*
 * Holds the title, description and drawable resource id for one exchange result screen.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange.result

data class ResultData(
    val title: String,
    val description: String,
    val icon: Int
)
