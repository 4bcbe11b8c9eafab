/*
 * The home page's pop-ups; the list is null when the server leaves it out.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

data class PopUpListDTO(
    @SerializedName("popups")
    val popups: List<PopUpDTO>?
)
