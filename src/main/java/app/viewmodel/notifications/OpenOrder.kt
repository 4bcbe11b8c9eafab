/*
 * Carries the id of an order sent through NotificationsViewModel.actions.
 */
package app.viewmodel.notifications

data class OpenOrder(
  val orderId: String,
)
