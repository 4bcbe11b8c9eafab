/*
 * Maps an ExchangeResult onto the result screen's content and its button label, reading every
 * string through the injected ResourceManager. Both public methods branch the same way: Success
 * versus Error, and within Error, Server or ServerMain versus NoAcc. Because of this, the label
 * and the content always come from the same case.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange.result

import kz.lanvifen.lifestyle.R
import kz.zalvafen.core.domain.resource.ResourceManager

class ResultFormItemsDataFactory(private val resourceManager: ResourceManager) {

    /**
     * For an error, the label depends on its ErrorType; success always gets the on-main string.
     */
    fun getBtnText(exchangeResult: ExchangeResult): String =
        when (exchangeResult) {
            is ExchangeResult.Error -> getErrorBtnText(exchangeResult.errorType)
            is ExchangeResult.Success -> resourceManager.getString(R.string.resource_exchange_btn_on_main)
        }

    fun getResultData(exchangeResult: ExchangeResult): ResultData =
        when (exchangeResult) {
            is ExchangeResult.Error -> getErrorData(exchangeResult.errorType)
            is ExchangeResult.Success -> getSussesData()
        }

    /**
     * Success reuses the waiting title and text strings, paired with the success icon.
     */
    private fun getSussesData(): ResultData {
        return ResultData(
            resourceManager.getString(R.string.resource_exchange_waiting_title),
            resourceManager.getString(R.string.resource_exchange_waiting_text),
            R.drawable.ic_success
        )
    }

    private fun getErrorData(errorType: ErrorType): ResultData {
        return when (errorType) {
            // Server and ServerMain share one screen. This when is an exhaustive expression, so
            // any new ErrorType subtype must be added here and in getErrorBtnText before the code
            // compiles.
            ErrorType.Server, ErrorType.ServerMain -> getServerErrorData()
            is ErrorType.NoAcc -> getNoAccountData()
        }
    }

    private fun getServerErrorData(): ResultData {
        return ResultData(
            resourceManager.getString(R.string.resource_exchange_server_error_title),
            resourceManager.getString(R.string.resource_exchange_server_error_text),
            R.drawable.ic_error
        )
    }

    private fun getNoAccountData(): ResultData {
        return ResultData(
            resourceManager.getString(R.string.resource_exchange_no_account_error_title),
            resourceManager.getString(R.string.resource_exchange_no_account_error_text),
            R.drawable.ic_kundelik_error
        )
    }

    private fun getErrorBtnText(errorType: ErrorType): String {
        return when (errorType) {
            ErrorType.Server, ErrorType.ServerMain -> resourceManager.getString(R.string.resource_exchange_try_again)
            is ErrorType.NoAcc -> resourceManager.getString(R.string.resource_exchange_go_to_kundelik)
        }
    }
}
