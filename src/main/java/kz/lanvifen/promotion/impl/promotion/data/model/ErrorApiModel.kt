/*
 * Error content fields; each is nullable, so a missing JSON key stays null.
 */
package kz.lanvifen.promotion.impl.promotion.data.model

data class ErrorApiModel(
    val action : String?,
    val text : String?,
    val button : String?,
    val imageUrl : String?,
    val buttonLink : String?,
    val subtitle : String?,
    val title : String?
)
