/*
 * Maps main page data into domain models: categories with their operations, banners for a theme,
 * and the balance of a number. Each call goes through apiExceptionHandler.fetchOrThrow without an
 * error mapper. The mappers replace absent strings with empty ones.
 */
package kz.zalvafen.finance.data.repository

import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.finance.data.extension.fetchOrThrow
import kz.zalvafen.finance.data.network.MainPageDataSource
import kz.zalvafen.finance.domain.model.main.operations.AdBanner
import kz.zalvafen.finance.domain.model.main.operations.FinanceOperation
import kz.zalvafen.finance.domain.model.main.operations.FinanceOperationType
import kz.zalvafen.finance.domain.model.main.operations.MainPageCategory
import kz.zalvafen.finance.domain.model.main.operations.MainPageSectionType
import kz.zalvafen.finance.domain.model.payment.regular.MfsFieldData
import kz.zalvafen.finance.domain.repository.MainPageRepository

class DefaultMainPageRepository(
    private val dataSource: MainPageDataSource,
    private val apiExceptionHandler: ApiExceptionHandler,
) : MainPageRepository {

    /**
     * Category type goes through MainPageSectionType.getByName and operation type through
     * getOperationTypeOrDefault. A null operations list becomes empty, while a null fields list
     * stays null, so no fields and an empty list remain different.
     */
    override suspend fun getMainPage(): List<MainPageCategory> =
        apiExceptionHandler.fetchOrThrow({ dataSource.getMainPage() }) { categories ->
            categories.map { category ->
                MainPageCategory(
                    title = category.title,
                    type = MainPageSectionType.getByName(category.type),
                    operations = category.operations.orEmpty().map { operation ->
                        FinanceOperation(
                            title = operation.title.orEmpty(),
                            image = operation.image.orEmpty(),
                            code = operation.code.orEmpty(),
                            type = FinanceOperationType.getOperationTypeOrDefault(operation.type),
                            path = operation.path.orEmpty(),
                            fields = operation.fields?.map { MfsFieldData(code = it.code, value = it.value) },
                        )
                    }
                )
            }
        }

    override suspend fun getBanners(theme: String): List<AdBanner> =
        apiExceptionHandler.fetchOrThrow({ dataSource.getBanners(theme) }) { banners ->
            banners.map {
                // Every text field falls back to an empty string and closable to false; code is
                // copied as is and urlType is resolved by name through AdBanner.UrlType.getByName.
                AdBanner(
                    code = it.code,
                    title = it.title.orEmpty(),
                    subTitle = it.subTitle.orEmpty(),
                    description = it.description.orEmpty(),
                    button = it.button.orEmpty(),
                    url = it.url.orEmpty(),
                    image = it.image.orEmpty(),
                    closable = it.closable ?: false,
                    urlType = AdBanner.UrlType.getByName(it.urlType),
                )
            }
        }

    /**
     * Returns the balance as the server's string, with no parsing or formatting.
     */
    override suspend fun getBalance(phoneNumber: String): String =
        apiExceptionHandler.fetchOrThrow({ dataSource.getBalance(phoneNumber) }) { it.balance }
}
