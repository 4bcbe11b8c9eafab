package app.shared.core.ui.info.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.common.network.Resource
import com.dev.pimmer.ui.infoPages.pagesViewer.loadOrdersHelp
import com.dev.pimmer.ui.infoPages.pagesViewer.loadStoreTemp

/**
 * An info page: a page of the current store's info ([infoId]: its description, contacts and the link
 * to its details) or the help on an order ([orderId]: the contacts to ask).
 */
class PageViewModel(val infoRepository: app.repository.InfoRepository) : ViewModel() {

    val infoId = MutableLiveData<String>()
    val orderId = MutableLiveData<String>()

    val info: LiveData<Resource<Any>> = infoId.switchMap { id ->
        liveData { loadStoreTemp(id, PageRepositories(this@PageViewModel)) }
    }

    val ordersHelp: LiveData<Resource<Any>> = orderId.switchMap { id ->
        liveData { loadOrdersHelp(id, InfoRepository(this@PageViewModel)) }
    }
}

/** The info page whose repository a store's info page is loaded through. */
class PageRepositories(val holder: PageViewModel)

/** The info page whose repository an order's help is loaded through. */
typealias InfoRepository = PageRepositories
