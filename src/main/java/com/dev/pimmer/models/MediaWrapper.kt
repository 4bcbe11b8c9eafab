/*
 * Groups Media items under one id; the @Transient annotation marks isActivated's backing field as
 * JVM-transient.
 */
package com.dev.pimmer.models

data class MediaWrapper(
    val id: String = "",
    val items: List<Media> = emptyList(),
    val thumbnailMedia: String = "",
    @Transient
    val isActivated: Boolean = false
)
