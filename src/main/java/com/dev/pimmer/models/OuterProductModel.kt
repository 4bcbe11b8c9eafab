package com.dev.pimmer.models

/** A page of a store's products (ProductApi.getProducts). */
typealias OuterProductModel = OuterModel<RecommendedProduct>
