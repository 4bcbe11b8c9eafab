/*
 * Handles each ShopEvent: LoggedInEvent calls getCartAfterDelay on the owner activity's cart view
 * model, and other events are ignored.
 */
package app.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ShopEventCollector(
  private val owner: StoreActivityHolder,
) : FlowCollector<ShopEvent> {

  override suspend fun emit(
    value: ShopEvent
  ) {
    when (value) {
      is LoggedInEvent -> owner.activity.cartViewModel.getCartAfterDelay()
      else -> {}
    }
  }
}
