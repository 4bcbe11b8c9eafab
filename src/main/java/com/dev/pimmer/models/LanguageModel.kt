/*
 * Language entry whose mutable isEnabled field is JVM-transient, so field-based serializers skip
 * it.
 */
package com.dev.pimmer.models

import kotlin.jvm.Transient

data class LanguageModel(
    val lang: String = "",
    val langName: String = "",
    @Transient
    var isEnabled: Boolean = false
)
