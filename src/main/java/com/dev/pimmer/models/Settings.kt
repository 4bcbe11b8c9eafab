/*
 * Holds a store's configuration as one immutable value: age limit, currency, city and country,
 * delivery and pickup options, order comment rules, product preview layout and minimum order
 * subtotal. Every field has a default, so Settings() builds a configuration with false flags,
 * empty strings, a list preview, horizontal pictures and a contain view template.
 */
package com.dev.pimmer.models

import com.dev.pimmer.ui.store.recommendedGoodsAdapter.RecommendedItemDisplayType
import com.dev.pimmer.ui.store.recommendedGoodsAdapter.RecommendedItemFormatPicture

/**
 * Only the two minimum order subtotal fields are nullable, so null can mark an absent value where
 * the other fields fall back to zero, false or an empty string.
 */
data class Settings(
    val minimumAge: Int = 0,
    val currency: String = "",
    val cityId: String = "",
    val cityName: String = "",
    val countryId: String = "",
    val countryName: String = "",
    val defaultLanguage: String = "",
    val deliveryToAddress: Boolean = false,
    val deliveryToCity: Boolean = false,
    val deliveryToTime: Boolean = false,
    val orderCommentsCaption: String = "",
    val orderCommentsEnabled: Boolean = false,
    val orderCommentsRequired: Boolean = false,
    val pickup: Boolean = false,
    val productPreviewTemplate: RecommendedItemDisplayType = RecommendedItemDisplayType.LIST,
    val formatPicture: RecommendedItemFormatPicture = RecommendedItemFormatPicture.HORIZONTAL,
    val viewPreviewTemplate: SettingsViewPreviewTemplate = SettingsViewPreviewTemplate.CONTAIN,
    val stock: Boolean = false,
    val storeAddress: String = "",
    val disabledSale: Boolean = false,
    val viewCategories: Boolean = false,
    val minimumOrderSubtotal: Float? = null,
    val minimumOrderSubtotalFormated: String? = null
)
