/*
 * Holds an ad banner's display data in the presentation layer; @Parcelize generates the Parcelable
 * code so it can be put in a Bundle.
 */
package kz.zalvafen.finance.presentation.model.main.operations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kz.zalvafen.finance.domain.model.main.operations.AdBanner
import kz.zalvafen.core.domain.util.ext.empty

/**
 * Every property has a default: empty strings, closable false and urlType INTERNAL. So
 * AdBannerDVO() with no arguments builds a blank banner.
 */
@Parcelize
data class AdBannerDVO(
    val code: String = String.empty,
    val title: String = String.empty,
    val subTitle: String = String.empty,
    val description: String = String.empty,
    val button: String = String.empty,
    val url: String = String.empty,
    val image: String = String.empty,
    val closable: Boolean = false,
    val urlType: AdBanner.UrlType = AdBanner.UrlType.INTERNAL,
) : Parcelable
