package kz.evtedor.tele2.ui.authorized.main.domain.repository

import kz.evtedor.tele2.ui.authorized.main.domain.models.serviceNew.CustomServiceItemData

/** A service's own page (trust payment and the like), fetched by its id for the current number. */
interface CustomServiceRepository {
    suspend fun getServiceByID(id: String): List<CustomServiceItemData>
}
