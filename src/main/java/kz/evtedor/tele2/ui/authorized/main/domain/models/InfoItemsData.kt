/*
 * Holds three display strings for one priced item, none nullable.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models

data class InfoItemsData(val title: String, val textPrice: String, val textMeasure: String)
