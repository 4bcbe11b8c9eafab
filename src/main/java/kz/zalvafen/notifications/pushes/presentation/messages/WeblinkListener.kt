/*
 * Callback that receives a clicked web link. It extends Serializable so that implementations can
 * be passed as serializable values.
 */
package kz.zalvafen.notifications.pushes.presentation.messages

import java.io.Serializable

interface WeblinkListener :
    Serializable {
    fun onWeblinkClicked(link: String)
}
