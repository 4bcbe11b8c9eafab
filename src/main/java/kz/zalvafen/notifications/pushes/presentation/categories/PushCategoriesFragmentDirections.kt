/*
 * Builds the argument-free NavDirections for the action from the categories page to a message
 * list. The fragment instead navigates with the raw action id and its own bundle.
 */
package kz.zalvafen.notifications.pushes.presentation.categories

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.zalvafen.push.notification.R

public class PushCategoriesFragmentDirections private constructor() {
  public companion object {
    public fun actionMainPageToPushMessagesListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainPage_to_pushMessagesListFragment)
  }
}
