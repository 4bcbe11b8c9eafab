/*
 * Hosts the OTP layout on the authorized base activity, and calls rightToLeft after every standard
 * finish.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class GetOtpIdActivity : BaseAuthorizedActivity(R.layout.activity_get_otp_id) {

    override fun finish() {
        super.finish()
        rightToLeft()
    }

}
