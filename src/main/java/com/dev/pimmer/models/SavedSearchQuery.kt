package com.dev.pimmer.models

/** The user's latest search queries, newest first. */
data class SavedSearchQuery(val queryList: List<String> = emptyList())
