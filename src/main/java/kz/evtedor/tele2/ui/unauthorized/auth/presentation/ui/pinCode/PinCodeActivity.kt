/*
 * Declares no members of its own: it only hands the pin code layout to BaseAuthorizedActivity and
 * inherits everything else.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.pinCode

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class PinCodeActivity : BaseAuthorizedActivity(R.layout.activity_pin_code)
