package com.dev.pimmer.models

/** How a store's product pictures fill their frame (the store settings' viewPreviewTemplate). */
enum class SettingsViewPreviewTemplate { CONTAIN }
