package kz.evtedor.tele2.ui.authorized.main.data.models.eshop

import java.io.Serializable

/**
 * What the web shop's page opens: its address (EshopWebViewActivity's "EXTRA_DATA").
 */
data class EshopWebViewData(val url: String?) : Serializable
