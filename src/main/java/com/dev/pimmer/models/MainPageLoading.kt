package com.dev.pimmer.models

/** The row a paged list shows at its end while more pages remain; [id] tells one such row from another. */
data class MainPageLoading(val id: Long)
