package kz.lanvifen.roaming.impl.data.model

/** The packs of the roaming form under their title. */
data class PackApiModel(val title: String?, val items: List<PackItemApiModel>) {
    data class PackItemApiModel(
        val id: String,
        val title: String,
        val buttonText: String,
        val resources: List<RoamingServiceResourcesApiModel>
    )
}
