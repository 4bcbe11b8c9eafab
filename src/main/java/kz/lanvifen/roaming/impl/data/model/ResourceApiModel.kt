/*
 * Holds a titled group of text title/value pairs, with the pair type nested inside the group.
 */
package kz.lanvifen.roaming.impl.data.model

data class ResourceApiModel(val title: String, val items: List<ResourceItemApiModel>) {
    data class ResourceItemApiModel(val title: String, val value: String)
}
