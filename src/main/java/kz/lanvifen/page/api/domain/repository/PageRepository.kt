package kz.lanvifen.page.api.domain.repository

import kz.lanvifen.page.api.domain.model.Page

interface PageRepository {

    /**
     * Loads the page the backend serves at [url].
     */
    suspend fun getPage(url: String): Page
}
