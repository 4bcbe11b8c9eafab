/*
 * Declares the contract for building QR payment screen content: payment-type entries, entry fields
 * from a fields array, and confirmation fields plus an optional map.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.qr.data

import android.os.Parcelable

import kotlin.Pair

import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.qr.UIFieldsArray
import kz.wooppay.qr_pay_sdk.models.payment.FieldsMap

interface UIQrCodeFieldData {
    fun getQrCodePaymentTypeData(): List<Parcelable>
    fun getQrCodeEnterDataField(data: UIFieldsArray?, phoneNumber: String, balance: String): List<Any>
    /**
     * The result pairs the list of displayed items with a map that may be null.
     */
    fun getQrCodeConfirmationField(data: FieldsMap?, phoneNumber: String, balance: String): Pair<List<Any>, Map<String, Any>?>
}
