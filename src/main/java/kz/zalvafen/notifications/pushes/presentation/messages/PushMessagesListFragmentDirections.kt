/*
 * Builds the navigation action from the messages list to the offers screen, passing the offer id
 * as the only argument.
 */
package kz.zalvafen.notifications.pushes.presentation.messages

import android.os.Bundle

import androidx.navigation.NavDirections

import kz.zalvafen.push.notification.R

class PushMessagesListFragmentDirections private constructor() {
  private data class FromMessagesFragmentToOffersFragment(
    val offerId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.from_messagesFragment_to_offersFragment

    /**
     * A new Bundle is built on each read, with the id under the key offerId.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("offerId", this.offerId)
        return result
      }
  }

  companion object {
    /**
     * The offer id defaults to an empty string when none is given.
     */
    fun fromMessagesFragmentToOffersFragment(offerId: String = ""): NavDirections =
        FromMessagesFragmentToOffersFragment(offerId)
  }
}
