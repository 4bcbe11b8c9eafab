package com.dev.pimmer.core

/** What back does on a shop page (BaseFragment.backPressed): DEFAULT goes back to the page under it. */
enum class ActivityBackType {
    DEFAULT,
}
