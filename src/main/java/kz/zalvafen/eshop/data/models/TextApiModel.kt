package kz.zalvafen.eshop.data.models

import com.google.gson.annotations.SerializedName
import java.util.Locale
import kz.zalvafen.eshop.domain.locale.Language

/**
 * A text in the app's three languages.
 */
data class TextApiModel(
    @SerializedName("ru") val ru: String?,
    @SerializedName("kk") val kk: String?,
    @SerializedName("en") val en: String?,
) {
    /** The text in the device's language, Russian when that one is missing; empty without any. */
    fun localized(language: String = Locale.getDefault().language): String {
        val text = when (language) {
            Language.KK.language -> kk
            Language.EN.language -> en
            else -> ru
        }
        return text ?: ru.orEmpty()
    }
}
