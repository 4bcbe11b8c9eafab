/*
 * Authorized activity that inflates the QR pay layout and calls rightToLeft right after finish().
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class QrPayActivity : BaseAuthorizedActivity(R.layout.activity_qr_pay) {
    override fun finish() {
        super.finish()
        rightToLeft()
    }
}
