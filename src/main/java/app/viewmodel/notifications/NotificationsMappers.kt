package app.viewmodel.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.common.network.Resource
import com.dev.pimmer.models.NotificationModel
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.utils.network.Status

/** A notification read ([NotificationsViewModel.searchTrigger] names it): LOADING, then the notification as the shop now has it. */
class NotificationsQueryMapper(private val viewModel: NotificationsViewModel) : (String) -> LiveData<Resource<NotificationModel>> {
    override fun invoke(notificationId: String): LiveData<Resource<NotificationModel>> = liveData {
        emit(Resource(Status.LOADING, null, null))
        emit(viewModel.userRepository.readNotification(notificationId))
    }
}

/** The next page of the user's notifications (from the view model's offset): LOADING, then the page. */
class NotificationsRefreshMapper(private val viewModel: NotificationsViewModel) : (Any?) -> LiveData<Resource<OuterModel<NotificationModel>>> {
    override fun invoke(trigger: Any?): LiveData<Resource<OuterModel<NotificationModel>>> = liveData {
        emit(Resource(Status.LOADING, null, null))
        emit(viewModel.userRepository.getNotifications(null, viewModel.offset, viewModel.limit))
    }
}
