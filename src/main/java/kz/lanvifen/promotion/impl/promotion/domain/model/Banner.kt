/*
 * Immutable model holding a title, a subtitle and an image URL.
 */
package kz.lanvifen.promotion.impl.promotion.domain.model

internal data class Banner(val title: String,
                           val subTitle: String,
                           val imageUrl: String)
