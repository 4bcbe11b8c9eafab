/*
 * Fetches a page from the network data source and converts it to a domain Page. When the response
 * has no data or no page, the mapper receives null and returns a Page with empty code and no
 * widgets.
 */
package kz.lanvifen.page.impl.data.repository

import kz.lanvifen.page.api.domain.model.Page
import kz.lanvifen.page.api.domain.repository.PageRepository
import kz.lanvifen.page.impl.data.mapper.PageApiModelMapper
import kz.lanvifen.page.impl.data.source.remote.PageNetworkDataSource

class DefaultPageRepository(
    private val pageNetworkDataSource: PageNetworkDataSource,
    private val pageApiModelMapper: PageApiModelMapper
) : PageRepository {

    override suspend fun getPage(url: String): Page {
        return pageNetworkDataSource.getPage(url)
            .data?.page
            .let(pageApiModelMapper::map)
    }
}
