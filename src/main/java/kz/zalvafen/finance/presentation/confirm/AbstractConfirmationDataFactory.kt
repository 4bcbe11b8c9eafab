/*
 * Generic contract that maps a confirmation type value to confirmation data.
 */
package kz.zalvafen.finance.presentation.confirm

import kz.zalvafen.finance.presentation.model.confirm.AbstractConfirmationData

interface AbstractConfirmationDataFactory<T> {
    fun getConfirmationData(type: T): AbstractConfirmationData
}
