/*
 * Groups the details of an error: action, texts, image, button and button link, each of which may
 * be null, plus a UrlType that is always required.
 */
package kz.lanvifen.promotion.impl.promotion.domain.model

data class ErrorData(val action: String?,
                              val text: String?,
                              val button: String?,
                              val imageUrl: String?,
                              val buttonLink: String?,
                              val title: String?,
                              val subtitle: String?,
                              val urlType: UrlType)
