package com.dev.pimmer.models

import com.dev.pimmer.ui.views.CustomToolbar

/**
 * All fields are mutable and defaulted, so a no-argument instance gives an empty, unconfirmed
 * toolbar with only the back icon visible. Equality and hashCode cover every field, including the
 * listener and icons, so mutating an instance changes its hash.
 */
data class ToolbarState(
    var title: String = "", // Default title is empty
    var isConfirmed: Boolean = false, // Default confirmation state
    var rightButtonText: String? = null, // Default right button text (nullable)
    var firstIcon: Int? = null, // Default first icon (nullable)
    var secondIcon: Int? = null, // Default second icon (nullable)
    var thirdIcon: Int? = null, // Default third icon (nullable)
    var listener: CustomToolbar.CustomToolbarListener? = null, // Default listener (nullable)
    var backTitle: String = "", // Default back title (empty)
    var isSearchSet: Boolean = false, // Default search set state
    var backPairTitle: kotlin.Pair<String, String>? = null, // Default back pair title (nullable)
    var searchHint: String? = null, // Default search hint (nullable)
    var isIcBackVisible: Boolean = true, // Default back icon visibility (visible by default)
    var isFavStore: Boolean = false,
    var contact: Contact? = null,
    var infoId: String? = null,
    var icons: List<Int> = arrayListOf(),
    var backFinish: Boolean = false,
    var backPairTitleShimmer: Boolean = false,
)
