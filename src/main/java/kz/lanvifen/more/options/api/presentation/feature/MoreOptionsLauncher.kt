package kz.lanvifen.more.options.api.presentation.feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Opens one of the company pages (MoreOptionsActivity) by its [type]; the page reads it from the
 * argument "launcher".
 */
@Parcelize
data class MoreOptionsLauncher(val type: Type) : Parcelable {

    /** A company page, by the tab type the More tab opens it with. */
    enum class Type(val tabType: String) {
        OFFICES("MORE_TAB_OFFICES"),
    }
}
