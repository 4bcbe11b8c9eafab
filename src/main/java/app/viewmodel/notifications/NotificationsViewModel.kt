/*
 * Holds the notifications screen state. searchTrigger feeds NotificationsQueryMapper and
 * refreshTrigger feeds NotificationsRefreshMapper, and each switchMap follows the LiveData of the
 * latest trigger value. After each list update, the last notification's timestamp is kept in
 * lastNotificationId. reset clears it before the base reset, and refresh fires refreshTrigger
 * after the base refresh.
 */
package app.viewmodel.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import app.repository.OrderRepository
import app.repository.UserRepository
import app.util.EventLiveData
import app.common.network.Resource
import app.viewmodel.pagination.base.BasePaginationViewModel
import com.dev.pimmer.models.NotificationModel
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.ui.views.pagination.PimPaginationView
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class NotificationsViewModel (
  val userRepository: UserRepository,
  ordersRepository: OrderRepository,
  dataSource: SharedPreferencesDataSource,
) : BasePaginationViewModel() {

  var searchQuery: String? = null
  var lastNotificationId: Long? = null

  /**
   * Has no buffer, so a send suspends until a collector of actionFlow takes the element; each
   * element reaches one collector only.
   */
  val actions = Channel<OpenOrder>()
  val actionFlow = actions.receiveAsFlow()
  val searchTrigger = EventLiveData<String>()

  var notificationsState: LiveData<Resource<NotificationModel>> =
    searchTrigger.switchMap(NotificationsQueryMapper(this))

  val refreshTrigger = EventLiveData<Any?>()

  var pagedNotifications: LiveData<Resource<OuterModel<NotificationModel>>> =
    refreshTrigger.switchMap(NotificationsRefreshMapper(this))

  override fun onListUpdated(pimPaginationView: PimPaginationView, list: List<Any>) {
    super.onListUpdated(pimPaginationView = pimPaginationView, list = list)
    // last() throws on an empty list. When the last item is not a Notification, such as a loading
    // row, the previous value is kept.
    list.last().let {
      if (it is UiModel.Notification)
        lastNotificationId = it.timestamp
    }
  }

  override fun refresh() {
    super.refresh()
    // The value carries nothing; refreshTrigger is typed Any?, so null serves as a trigger.
    refreshTrigger.value = null
  }

  override fun reset() {
    lastNotificationId = null
    super.reset()
  }
}
