package kz.zalvafen.core.data

import kz.lanvifen.core.domain.provider.BaseUrlProvider
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import kz.zalvafen.core.domain.ApiHostProvider

/**
 * The host of the base-URL setting: production unless CoreVariables says otherwise.
 */
class BaseUrlApiHostProvider(
    private val baseUrlProvider: BaseUrlProvider,
) : ApiHostProvider {

    override val url: String
        get() = baseUrlProvider(isUat = !CoreVariables.IS_PRODUCTION)
}
