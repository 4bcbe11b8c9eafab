/*
 * Drives QR payments end to end under Robolectric, from the app's start to the result page,
 * through the HubFromStart helper, which holds the stubbed backend and the signed-in number. scan
 * opens the hub with a QR operation and the merchants' codes, taps it and hands a string to the
 * scanner's detection callback. Each test then walks the pages that follow (the transit card
 * system's consent sheet, zone choice, payment, top-up sheet, result) and checks balances and
 * backend records. takeTrustPayment follows the activity the shell starts for a trust payment,
 * pausing the shell around it as a real switch of activities would.
 */
package kz.evtedor.finance

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.FinanceBackend
import kz.evtedor.backend.PaymentBackend
import kz.evtedor.payments.takeTrustPaymentOnItsPage
import kz.evtedor.tap
import kz.evtedor.visibleTexts
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment.TrustPaymentActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.BalanceRefillActivity
import kz.lanvifen.service.api.presentation.feature.trust.payment.TrustPaymentLauncher
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.payment.qr.scan.ScanQrFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Pay by QR from App's start: launcher, login, a new PIN, the shell's "showFinance", the hub's QR operation, a scanned code;
 * and How to top up, which the payment page and the hub's top-up offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class QrPaymentFromStartTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own helper, backend and
     * number.
     */
    private val app = HubFromStart()
    /**
     * Balances and payment records are read from this backend after the UI acts.
     */
    private val backend = app.backend
    private val own = app.own

    /**
     * Runs after each test, so no helper outlives its test.
     */
    @After
    fun tearDown() = app.close()

    /** A number with [balance] whose hub offers pay by QR; the merchants show [codes]; then the hub's QR tap and the scan of [scanned]. */
    private fun scan(balance: Double, scanned: String, vararg codes: Pair<String, FinanceBackend.QrCode>) {
        // The block fills the hub's data before the hub opens, so the QR operation is already on
        // the screen it lands on.
        app.open(balance) {
            sections += FinanceBackend.Section("Payments", "PAYMENTS", listOf(FinanceBackend.HubOperation("Pay by QR", "qr", "QR_PAY")))
            // Each pair keys a merchant code by the text the scanner reads.
            qrCodes += codes
        }
        // Found by its visible text, the title given to the operation above.
        app.screen.click("Pay by QR")
        // The camera hands what it reads to the scanner.
        app.page<ScanQrFragment>(R.id.scanQrFragment).qrCodeDetect!!.invoke(scanned)
    }

    /**
     * requireView throws if the fragment has no view yet, so callers must already be on a shown
     * page.
     */
    private fun Fragment.view(id: Int): View = requireView().findViewById(id)

    /** The colour [view]'s background is filled with in its present state. */
    private fun fill(view: View): Int = view.backgroundTintList!!.getColorForState(view.drawableState, 0)

    /** The page the shell started is the trust payment's: the user takes it there (its button, then the sheet's) and comes back. */
    private fun takeTrustPayment() {
        // Polls until the shell has started an activity, then takes that intent.
        val started = LoginFromStart.waitFor { shadowOf(app.shell.get()).nextStartedActivity }
        assertEquals(TrustPaymentActivity::class.java.name, started.component?.className)
        // The started page must carry a launcher for the trust payment service.
        assertEquals(PaymentBackend.TRUST_PAYMENT_SERVICE, started.getParcelableExtra<TrustPaymentLauncher>("launcher")!!.serviceId)
        // The shell is paused before the other page is built and resumed after it is destroyed, as
        // when the user leaves and comes back.
        app.shell.pause()
        val trust = Robolectric.buildActivity(TrustPaymentActivity::class.java, started).setup()
        takeTrustPaymentOnItsPage(trust.get())
        trust.pause().stop().destroy()
        app.shell.resume()
    }

    /** The consent sheet's title, text and both buttons lie apart, top to bottom, all on the screen. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun `an Onay trip asks for the transit card system's SMS consent first, shown whole and again when the phone turns, then the fare is paid from the balance`() {
        // Balance 2 500 and a fare of 150, so the fare can be paid once consent is given.
        scan(2_500.0, "ONAY-BUS-12", "ONAY-BUS-12" to FinanceBackend.QrCode("onay", "Bus 12", "Onay", 150))
        app.awaitPage(R.id.confirmFragment)
        app.awaitText(app.text(R.string.mfs_send_sms_onay_title))
        // spaced = true also checks that the four parts do not overlap.
        app.assertSheetWhole("ConfirmScreenTitle", "ConfirmScreenSubTitle", "groupButtonPrimary", "groupButtonSecondary", spaced = true)
        // After the rotation the same sheet must be back, whole.
        app.turn()
        app.awaitPage(R.id.confirmFragment)
        app.awaitText(app.text(R.string.mfs_send_sms_onay_title))
        app.assertSheetWhole("ConfirmScreenTitle", "ConfirmScreenSubTitle", "groupButtonPrimary", "groupButtonSecondary", spaced = true)
        app.screen.click(app.text(R.string.mfs_send_sms_onay_action_btn))

        val payment = app.page<Fragment>(R.id.qrPaymentFragment)
        val pay = payment.view(R.id.qr_payment_pay_btn)
        // Pay is tapped only once it turns enabled.
        LoginFromStart.waitFor { pay.takeIf { it.isEnabled } }.tap()

        app.awaitPage(R.id.resultFragment)
        // The result must show both the paid text and the fare.
        app.screen.await { app.screen.texts().takeIf { app.text(R.string.mfs_fair_is_paid) in it && "150" in it } }
        // 2 500 less the fare of 150.
        assertEquals(2_350.0, backend.balances[own]!!, 0.001)
        assertTrue(own in backend.finance.onaySmsConsent)
        // Exactly one QR payment is recorded, and it is paid.
        assertEquals(listOf(true), backend.finance.qrPayments.values.map { it.paid })
    }

    @Test
    fun `refusing the transit card system's SMS consent leaves the payment page for the scanner, and nothing is paid`() {
        scan(2_500.0, "ONAY-BUS-12", "ONAY-BUS-12" to FinanceBackend.QrCode("onay", "Bus 12", "Onay", 150))
        app.awaitPage(R.id.confirmFragment)
        app.awaitText(app.text(R.string.mfs_send_sms_onay_title))
        // Cancel refuses the consent.
        app.screen.click(app.text(R.string.mfs_cancel))

        app.awaitPage(R.id.scanQrFragment)
        // A refusal stores no consent and takes no money.
        assertFalse(own in backend.finance.onaySmsConsent)
        assertEquals(2_500.0, backend.balances[own]!!, 0.001)
    }

    @Test
    fun `back on the transit card system's SMS consent leaves the payment page as its cancel does`() {
        scan(2_500.0, "ONAY-BUS-12", "ONAY-BUS-12" to FinanceBackend.QrCode("onay", "Bus 12", "Onay", 150))
        app.awaitPage(R.id.confirmFragment)
        app.awaitText(app.text(R.string.mfs_send_sms_onay_title))
        // Back goes to the last bottom sheet still showing, which is the consent sheet.
        ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().last { it.isShowing }.onBackPressedDispatcher.onBackPressed()

        app.awaitPage(R.id.scanQrFragment)
        assertFalse(own in backend.finance.onaySmsConsent)
    }

    @Test
    fun `a regional trip is priced for the zones chosen and paid`() {
        // Besides the base price of 100, the code lists three zones and a second price of 50.
        scan(2_500.0, "TRAIN-7", "TRAIN-7" to FinanceBackend.QrCode("suburban", "Train 7", "KTZ", 100, listOf("Almaty", "Kaskelen", "Uzynagash"), 50))
        val route = app.page<Fragment>(R.id.routeChooseFragment)
        val next = route.view(R.id.route_choose_continue_btn)
        // Continue stays disabled until both zones are chosen.
        assertFalse(next.isEnabled)
        // Departure at position 0 and arrival at position 2, so the result reads Almaty -
        // Uzynagash.
        listOf(R.id.route_choose_departure_zone_list to 0, R.id.route_choose_arrival_zone_list to 2).forEach { (list, zone) ->
            val zones = route.view(list) as RecyclerView
            // The row's holder may not be bound yet, so the tap waits for it.
            LoginFromStart.waitFor { zones.findViewHolderForAdapterPosition(zone)?.itemView }.tap()
        }
        LoginFromStart.waitFor { next.takeIf { it.isEnabled } }.tap()

        val payment = app.page<Fragment>(R.id.qrPaymentFragment)
        LoginFromStart.waitFor { payment.view(R.id.qr_payment_pay_btn).takeIf { it.isEnabled } }.tap()
        app.awaitPage(R.id.resultFragment)
        app.screen.await { app.screen.texts().takeIf { "Almaty - Uzynagash" in it } }
        // 2 500 less the 200 charged for this trip.
        assertEquals(2_300.0, backend.balances[own]!!, 0.001)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun `with too little on the balance the fare is not paid, and the top-up offers the trust payment and opens the card top-up`() {
        // Consent is given beforehand, so no consent sheet is asked for here.
        backend.finance.onaySmsConsent += own
        // 60 is less than the fare of 150.
        scan(60.0, "ONAY-BUS-12", "ONAY-BUS-12" to FinanceBackend.QrCode("onay", "Bus 12", "Onay", 150))
        val payment = app.page<Fragment>(R.id.qrPaymentFragment)
        val refill = payment.view(R.id.qr_payment_refill_balance_btn)
        LoginFromStart.waitFor { refill.takeIf { it.isShown } }
        // With too little money, the top-up shows and Pay stays disabled.
        assertFalse(payment.view(R.id.qr_payment_pay_btn).isEnabled)

        refill.tap()
        app.awaitPage(R.id.chooseRefillBottomSheetFragment)
        // The sheet is rotated before it is checked, so it must still be whole after the turn.
        app.turn()
        app.assertSheetWhole("ChooseRefillScreenTitle", "ChooseRefillScreenSubTitle", "ChooseRefillScreenPayWithCard", "ChooseRefillScreenTrustPayment", "ChooseRefillScreenCancelBtn")
        app.screen.click(app.text(R.string.mfs_choose_refill_card_title))
        // Choosing the card opens the card top-up as a separate activity.
        val next = LoginFromStart.waitFor { shadowOf(app.shell.get()).nextStartedActivity }
        assertEquals(BalanceRefillActivity::class.java.name, next.component?.className)
        // Nothing was charged.
        assertEquals(60.0, backend.balances[own]!!, 0.001)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun `after a turn How to top up's Cancel shows whole and closes the sheet`() {
        backend.finance.onaySmsConsent += own
        scan(60.0, "ONAY-BUS-12", "ONAY-BUS-12" to FinanceBackend.QrCode("onay", "Bus 12", "Onay", 150))
        val payment = app.page<Fragment>(R.id.qrPaymentFragment)
        LoginFromStart.waitFor { payment.view(R.id.qr_payment_refill_balance_btn).takeIf { it.isShown } }.tap()
        app.awaitPage(R.id.chooseRefillBottomSheetFragment)
        app.turn()
        // After the turn, the lowest rows must still be fully on the screen.
        app.assertSheetWhole("ChooseRefillScreenTrustPayment", "ChooseRefillScreenCancelBtn")
        app.clickInSheet("ChooseRefillScreenCancelBtn")

        app.awaitPage(R.id.qrPaymentFragment)
        // Cancel closes the sheet and leaves the payment page in place.
        assertTrue(ShadowDialog.getShownDialogs().none { it is BottomSheetDialog && it.isShowing })
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun `with too little on the balance How to top up's trust payment opens its page, and once it is taken there the fare is paid`() {
        backend.finance.onaySmsConsent += own
        // Balance 60 against a fare of 160.
        scan(60.0, "ONAY-BUS-12", "ONAY-BUS-12" to FinanceBackend.QrCode("onay", "Bus 12", "Onay", 160))
        val payment = app.page<Fragment>(R.id.qrPaymentFragment)
        val refill = LoginFromStart.waitFor { payment.view(R.id.qr_payment_refill_balance_btn).takeIf { it.isShown } }
        // Pay, disabled, is drawn grey.
        assertEquals(app.shell.get().getColor(R.color.mfs_btn_grey), fill(payment.view(R.id.qr_payment_pay_btn)))
        refill.tap()
        app.awaitPage(R.id.chooseRefillBottomSheetFragment)
        app.clickInSheet("ChooseRefillScreenTrustPayment")
        takeTrustPayment()

        val pay = LoginFromStart.waitFor { payment.view(R.id.qr_payment_pay_btn).takeIf { it.isEnabled } }
        // Once enabled, Pay takes a fixed fill that differs from the grey it had while disabled.
        assertEquals(Color.parseColor("#2E7D32"), fill(pay))
        pay.tap()
        app.awaitPage(R.id.resultFragment)
        // 60 plus the trust payment's credit of 500 (see 560 in the hub test below), less the fare
        // of 160.
        assertEquals(400.0, backend.balances[own]!!, 0.001)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun `the hub's top-up with too little on the balance offers the trust payment, whose row opens its page, and back on the hub the balance is the new one`() {
        // The hub opens with its default data and a balance of 60.
        app.open(60.0)
        app.screen.click(app.text(R.string.mfs_main_page_balance_refill))
        app.awaitPage(R.id.chooseRefillBottomSheetFragment)
        app.clickInSheet("ChooseRefillScreenTrustPayment")
        takeTrustPayment()

        // 60 plus the 500 the trust payment credited.
        app.awaitText("560 ₸")
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun `turned, the payment page keeps its fare, its top-up and Pay, and once topped up by card the fare is paid`() {
        backend.finance.onaySmsConsent += own
        // 120 is less than the fare of 160.
        scan(120.0, "ONAY-BUS-12", "ONAY-BUS-12" to FinanceBackend.QrCode("onay", "Bus 12", "Onay", 160))
        LoginFromStart.waitFor { app.page<Fragment>(R.id.qrPaymentFragment).view(R.id.qr_payment_refill_balance_btn).takeIf { it.isShown } }
        // The page is rotated only once the top-up has shown, so the turn hits a page already in
        // this state.
        app.turn()
        val payment = app.page<Fragment>(R.id.qrPaymentFragment)
        val refill = LoginFromStart.waitFor { payment.view(R.id.qr_payment_refill_balance_btn).takeIf { it.isShown } }
        // Merchant and fare survive the rotation.
        assertTrue(visibleTexts(payment.requireView()).containsAll(listOf("Onay", "160")))
        assertFalse(payment.view(R.id.qr_payment_pay_btn).isEnabled)

        refill.tap()
        // The turn has asked for the scanner's camera again (a request with no page); the top-up's page follows it.
        val next = LoginFromStart.waitFor { shadowOf(app.shell.get()).nextStartedActivity?.takeIf { it.component != null } }
        assertEquals(BalanceRefillActivity::class.java.name, next.component?.className)
        // The card top-up's page credits the number; the user comes back.
        app.shell.pause()
        // Credited while the shell is paused: 120 + 100 = 220, enough for 160.
        backend.payments.topUp(own, 100)
        app.shell.resume()
        LoginFromStart.waitFor { payment.view(R.id.qr_payment_pay_btn).takeIf { it.isEnabled } }.tap()
        app.awaitPage(R.id.resultFragment)
        // 220 less the fare of 160.
        assertEquals(60.0, backend.balances[own]!!, 0.001)
    }
}
