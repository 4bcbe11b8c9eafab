/*
 * Holds one title and value pair, both kept as plain strings.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

data class ComparisonsDTO(val title: String, val value: String)
