package app.viewmodel

import com.dev.pimmer.ui.PimStoreActivity

/** The shop's window whose cart follows the shop's events ([ShopEventCollector]). */
class StoreActivityHolder(val activity: PimStoreActivity)

/** Sent by [MainViewModel] once the shop has signed its user in. */
object LoggedInEvent : ShopEvent()
