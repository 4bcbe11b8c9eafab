package com.dev.pimmer.ui.store.recommendedGoodsAdapter

/** How a store shows its recommended products (the store settings' productPreviewTemplate). */
enum class RecommendedItemDisplayType { LIST }

/** The shape of a recommended product's picture (the store settings' formatPicture). */
enum class RecommendedItemFormatPicture { HORIZONTAL }
