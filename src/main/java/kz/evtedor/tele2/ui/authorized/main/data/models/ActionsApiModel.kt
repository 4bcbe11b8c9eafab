/*
 * Gson model that pairs a type string, empty by default, with data typed as Any and null by
 * default.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

import kz.zalvafen.core.domain.util.ext.empty

data class ActionsApiModel(
    @SerializedName("type")
    var type: String? = String.empty,
    @SerializedName("data")
    var data: Any? = null
)
