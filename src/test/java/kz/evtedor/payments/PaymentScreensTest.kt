/*
 * Robolectric tests of the payment flows: setting up and deleting autopay, managing saved cards,
 * topping up the balance, paying a merchant by QR, and checking that a top-up is the same balance
 * that services, tariff change and finance see. Each test logs in through LoginFromStart. Most
 * then reach their screen through open, which hands the shell a deep-link action and builds the
 * activity the shell starts. The card page is not run in the WebView: payOnPage fetches the URL
 * the WebView was given with OkHttp and posts the card form to it. The stub's payment, balance and
 * tariff state is read afterwards to check the result. click and waitFor move Robolectric's
 * main-looper clock, and rowWith and visibleFragment find views across the activity, its dialogs
 * and the current navigation page.
 */
package kz.evtedor.payments

import kz.evtedor.tap
import android.app.Activity
import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kz.evtedor.backend.FinanceBackend
import kz.evtedor.backend.PaymentBackend
import kz.evtedor.backend.TariffBackend
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.main.domain.ChangeTariffUseCase
import kz.lanvifen.service.api.domain.repository.ServiceRepository
import kz.lanvifen.service.api.domain.exception.ServicePlugException
import kz.zalvafen.finance.presentation.main.MainPageContainerSharedViewModel
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.QrPayActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.paymentReceipt.QrPaymentReceiptViewModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.scanner.ScanQrCodeFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.content.DialogInterface
import android.content.Intent
import kz.evtedor.settings.assertAtHeadersEnd
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.WebView
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.App
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.LoginFromStart
import kz.evtedor.forgetApp
import kz.evtedor.visibleTexts
import kz.evtedor.findText
import kz.evtedor.clickText
import kz.evtedor.tele2.ui.widgets.HeaderView
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.AutoPayActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.BalanceRefillActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.BalanceRefillViewModel
import kz.evtedor.tele2.ui.widgets.PhoneMaskedDropDownEditTextView
import kz.evtedor.tele2.ui.widgets.ResourceEditTextView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The payment jobs from App's start: the launcher, the login and a new PIN, then the shell follows
 * the action that opens the payment screen; against the backend stand-in's payment state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PaymentScreensTest {

    /**
     * The number the tests log in as. It starts with 50.0, which is too little for the 500 ₸
     * service.
     */
    private val own = "7001234567"
    private val other = "7007654321"
    /**
     * A new stub per test instance, and JUnit makes a new instance for each test.
     */
    private val backend = BackendStub()
    /** The WebView's part: it follows the payment page's redirects. */
    private val browser = OkHttpClient()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        // The second number has an account with a null password. The autopay test reads the code
        // the stub sent to it.
        backend.auth.addAccount(other, null)
        backend.balances[own] = 50.0
        backend.balances[other] = 0.0
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim"))
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun `autopay for another number is set up after its SMS code, then deleted from the list`() {
        // The shell follows the "showAutopay" action to AutoPayActivity, which open checks and
        // builds.
        val screen = open(AutoPayActivity::class.java, "showAutopay")
        val nav = (screen.supportFragmentManager.findFragmentById(R.id.autopay_nav_graph_host) as NavHostFragment).navController
        // No card yet: the first one is added on the payment page (a test charge).
        click(waitFor { screen.findViewById<View>(R.id.addFirstBtn).takeIf { screen.findViewById<View>(R.id.shimmerView).visibility == View.GONE } })
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.addCardFragment } }
        // The card page's form posts through redirects that end at the success path.
        assertEquals("/payment-page/result/success", payOnPage(screen.visibleFragment(R.id.addCardFragment)!!, "4111 1111 1111 1111"))
        // The stub saves exactly one card for the payer's own number.
        val card = backend.payments.cards.single { it.msisdn == own }

        nav.popBackStack()
        // With a saved card, the same button now leads to the autopay form instead of the add-card
        // page.
        click(waitFor { screen.findViewById<View>(R.id.addFirstBtn).takeIf { screen.findViewById<View>(R.id.shimmerView).visibility == View.GONE } })
        assertEquals(R.id.addAutoCompleteFragment, nav.currentDestination?.id)

        // The form lives in a child fragment of the navigation destination, so its view is taken
        // from that fragment's first child.
        val page = waitFor { screen.visibleFragment(R.id.addAutoCompleteFragment)?.childFragmentManager?.fragments?.firstOrNull()?.view }
        page.findViewById<android.widget.RadioButton>(R.id.otherNumberRb).isChecked = true
        page.findViewById<TextView>(R.id.phoneEt).text = other
        // The amount field is a ResourceEditTextView, so its value is set with setFieldValue
        // rather than as plain text.
        page.findViewById<ResourceEditTextView>(R.id.sumEt).setFieldValue("1000")
        page.findViewById<TextView>(R.id.periodEt).text = "15"
        // The first charge in three days, as the date picker sets it.
        val start = java.time.LocalDate.now().plusDays(3)
        // The date is typed as dd.MM.yyyy, the format the field expects.
        page.findViewById<TextView>(R.id.nextPeriodDateEt).text = start.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        page.findViewById<TextView>(R.id.nameEt).text = "Mum"
        click(page.findViewById(R.id.chooseCardEt))
        click(waitFor { rowWith(screen, card.cardMask) })
        // Save becomes enabled only once the form is valid, which can take posted checks. waitFor
        // advances the clock until it is enabled.
        click(waitFor { page.findViewById<View>(R.id.saveButton).takeIf { it.isEnabled } })

        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.addAutoPayVerifyOtpFragment } }
        // The confirmation code goes to the number being paid for, not to the payer.
        val code = backend.auth.lastCode(other)!!
        screen.visibleFragment(R.id.addAutoPayVerifyOtpFragment)!!.requireView().findViewById<TextView>(R.id.verificationCode).text = code
        // Entering the code creates the rule. Its fields must match the form: payer, member, card
        // id, amount 1000, type BY_PERIOD, interval 15 and title "Mum".
        val rule = waitFor { backend.payments.autoPays.singleOrNull() }
        assertEquals(listOf(own, other, card.id, 1000, "BY_PERIOD", 15, "Mum"),
            listOf(rule.msisdn, rule.memberMsisdn, rule.cardId, rule.amount, rule.type, rule.interval, rule.title))

        // Pops back to the list without removing it (inclusive is false), so the list reloads with
        // the new rule.
        nav.popBackStack(R.id.autoCompleteFragment, false)
        // The list tells the first charge and the interval set.
        waitFor { rowWith(screen, "From ${start.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM"))}, every 15 days") }
        // The row's menu icon opens a dialog, whose "look" entry opens the details page.
        click(waitFor { rowWith(screen, "Mum")?.findViewById<View>(R.id.menuIv) })
        click(waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.lookTv) })
        val details = waitFor { screen.visibleFragment(R.id.autoPayDetailsFragment)?.view }
        assertEquals(listOf("Mum", "15"), listOf(R.id.nameTv, R.id.periodTv).map { details.findViewById<TextView>(it).text.toString() })

        nav.popBackStack(R.id.autoCompleteFragment, false)
        click(waitFor { rowWith(screen, "Mum")?.findViewById<View>(R.id.menuIv) })
        click(waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.deleteTv) })
        // Deleting asks for confirmation in an AlertDialog. The rule disappears from the stub only
        // after the positive button.
        ShadowDialog.getLatestDialog().let { it as android.app.AlertDialog }.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        waitFor { backend.payments.autoPays.isEmpty().takeIf { it } }
    }

    // On a phone's screen, as drawn.
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun `More's My cards lists the saved card and deletes it, and the autopay menu's rows open the cards and the about page`() {
        // The card is seeded directly in the stub, so the My cards list has one row to show.
        val card = backend.payments.addCard(own, "4111 1111 1111 1111", "A SUBSCRIBER")
        val shell = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        shell.selectTab(R.id.mainTabMore)
        clickText(shell, "My cards")
        // "My cards" on the More tab starts AutoPayActivity, built here from the intent the shell
        // recorded.
        val screen = Robolectric.buildActivity(AutoPayActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val nav = (screen.supportFragmentManager.findFragmentById(R.id.autopay_nav_graph_host) as NavHostFragment).navController
        // The delete icon is found in the row that holds the card's mask.
        click((waitFor { findText(screen.window.decorView, card.cardMask) }.parent as View).findViewById(R.id.deleteCardIv))
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        waitFor { backend.payments.cards.isEmpty().takeIf { it } }

        // Back on the autopay list, its menu's rows.
        for ((row, page) in listOf("My cards" to R.id.autoCompleteMyCardsFragment, "About autopay" to R.id.autoCompleteAboutFragment)) {
            // Back leaves the page opened last, returning to the autopay list whose header has the
            // menu icon.
            screen.onBackPressedDispatcher.onBackPressed()
            click(waitFor { screen.visibleFragment(R.id.autoCompleteFragment)?.view?.findViewById<HeaderView>(R.id.headerView)?.rightIcon })
            // The menu row's label is matched in the showing dialog, and its parent row is
            // clicked.
            click(waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { findText(it, row) } }.parent as View)
            waitFor { nav.currentDestination?.id?.takeIf { it == page } }
        }
    }

    @Test
    fun `another number is topped up on the payment page with the card saved, then my own with that card`() {
        val screen = open(BalanceRefillActivity::class.java, "replenishBalance")
        // Paying for the other number with a new card adds 1000 to its 0.0 balance.
        val nav = topUpWithANewCard(screen, other)
        assertEquals(1000.0, backend.balances[other])
        // The new card is saved under the payer's own number, not the number that was topped up.
        val card = backend.payments.cards.single { it.msisdn == own }

        nav.popBackStack()
        // The test returns to the amount page and picks the 1000 chip again.
        click(waitFor { rowWith(screen, "1000")?.findViewById<View>(R.id.valueTextView) })
        screen.findViewById<PhoneMaskedDropDownEditTextView>(R.id.enterNumberView).setPhoneNumber(own)
        click(screen.findViewById(R.id.chooseCardEt))
        // The card is matched only among list rows. The chosen card may also show in the field,
        // and that text must not match.
        click(waitFor { rowWith(screen, card.cardMask)?.takeIf { it.parent is RecyclerView } })
        click(screen.findViewById(R.id.refillButtonView))
        // The saved card pays without the page: 50 + 1000 = 1050.
        waitFor { backend.balances[own]?.takeIf { it == 1050.0 } }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun `a merchant's code is scanned and paid from the balance after the QR sign-in code, with its receipt shared, then the result closes`() {
        backend.balances[own] = 5000.0
        // A merchant with a 10 ₸ commission, whose amount field is 1500.
        backend.payments.merchants["QR-COFFEE"] = PaymentBackend.Merchant("QR-COFFEE", "Coffee Point", commission = 10,
            fields = listOf(PaymentBackend.MerchantField("amount", "Amount", "1500"), PaymentBackend.MerchantField("account", "Till", "12")))
        // Camera and storage permissions are granted up front, so the scanner opens and the
        // receipt can be saved without a prompt.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = open(QrPayActivity::class.java, "showQrPayment")
        val nav = (screen.supportFragmentManager.findFragmentById(R.id.qr_pay_nav_graph_host) as NavHostFragment).navController
        // The QR screen first asks for a sign-in code. The stub records each one with its
        // recipient, and the recipient here is "7" followed by the own number.
        val code = waitFor { backend.payments.qrOutbox.lastOrNull { it.first == "7$own" }?.second }
        screen.findViewById<TextView>(R.id.verificationCode).text = code

        // The camera's part: the scanner is handed the code it reads.
        val scanner = waitFor { screen.visibleFragment(R.id.scanQrCodeFragment) as ScanQrCodeFragment? }
        // The camera is not run. The detected code is handed to the scanner's callback directly.
        scanner.qrCodeDetect!!.invoke("QR-COFFEE")
        // The form tells the balance it is paid from.
        waitFor { screen.visibleFragment(R.id.qrPayDataFragment)?.view?.let { kz.evtedor.findText(it, "Balance: 5 000 ₸") } }
        click(waitFor { screen.visibleFragment(R.id.qrPayDataFragment)?.view?.findViewById<View>(R.id.payBv) })
        click(waitFor { screen.visibleFragment(R.id.qrPayConfirmFragment)?.view?.findViewById<View>(R.id.confirmPayBv) })
        val result = waitFor { screen.visibleFragment(R.id.qrPaymentResultFragment)?.view?.takeIf { it.findViewById<View>(R.id.showReceiptBv).isShown } }
        assertEquals(listOf("The payment is made", "Show the receipt", "Pay again"), visibleTexts(result))
        click(result.findViewById(R.id.showReceiptBv))
        // The balance pays the amount plus the commission: 5000 − 1500 − 10 = 3490.
        assertEquals(5000.0 - 1500 - 10, backend.balances[own])

        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.qrPayReceiptFragment } }
        // Once the receipt has been saved as a file, the view model's successSaveCheck holds it.
        val receipt = waitFor { screen.visibleFragment(R.id.qrPayReceiptFragment)!!.getViewModel<QrPaymentReceiptViewModel>().successSaveCheck.value }
        assertTrue(receipt.readText().contains("Coffee Point, 1500 KZT"))
        // The header's share offers the receipt's PDF through the share chooser. FileProvider keeps the roots
        // of the test that first shared in a static cache; every Robolectric test has folders of its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The share icon is the header's right icon on the receipt page, checked for position and
        // drawable.
        click(rightIcon(screen, R.id.qrPayReceiptFragment, R.drawable.ic_share))
        val chooser = waitFor { shadowOf(screen).nextStartedActivity }
        // The chooser wraps an ACTION_SEND of a PDF whose stream is a content URI.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "application/pdf"), listOf(chooser.action, send.action, send.type))
        // Querying the shared URI gives its display name and size, which must match the saved
        // receipt file.
        val shared = screen.contentResolver.query(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!, null, null, null, null)!!.use {
            it.moveToFirst()
            it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) to it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE))
        }
        assertEquals(receipt.name to receipt.length(), shared)

        // System Back returns to the result, whose header's close ends the QR payment screen.
        screen.onBackPressedDispatcher.onBackPressed()
        click(rightIcon(screen, R.id.qrPaymentResultFragment, R.drawable.ic_close))
        // Close on the result page finishes the whole QR payment activity.
        assertTrue(screen.isFinishing)
    }

    /** The header's right icon on [destination]'s page, shown with [icon], 48dp square at the header's end (past its 4dp margin). */
    private fun rightIcon(screen: FragmentActivity, destination: Int, icon: Int): View {
        val header = waitFor { screen.visibleFragment(destination)?.view?.findViewById<HeaderView>(R.id.headerView) }
        // The icon is returned only once it is shown and laid out, since a zero width would make
        // the position check meaningless.
        val view = waitFor { header.rightIcon?.takeIf { it.isShown && it.width > 0 } }
        assertAtHeadersEnd(view)
        // The shadow drawable records the resource id it was created from, which tells the share
        // and close icons apart.
        assertEquals(icon, shadowOf(view.drawable).createdFromResId)
        return view
    }

    @Test
    fun `a top-up raises the one balance that the services, the tariff and finance see`() {
        backend.tariff.add(TariffBackend.Subscriber(own, tariffId = "1"))
        backend.tariff.tariffs["1"] = TariffBackend.Tariff("1", "Orange", price = 100, minutes = 100, gigabytes = 5)
        // The target tariff has a change price of 300, which comes out of the balance along with
        // the service.
        backend.tariff.tariffs["2"] = TariffBackend.Tariff("2", "Black", price = 300, minutes = 300, gigabytes = 30, changePrice = 300)
        backend.tariff.services["music"] = TariffBackend.Service("music", "Music", "entertainment", 500)
        backend.finance.add(FinanceBackend.Wallet(own))
        // Two options give home the "Top up" and "Finance" rows.
        backend.home.subscribers.getValue(own).options += mapOf("replenishBalance" to "Top up", "showFinance" to "Finance")
        val shell = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(own, "secret123")).setup().get()
        // The service repository is the app's own instance from Koin, so it uses the same stub and
        // the same balance.
        val services = GlobalContext.get().get<ServiceRepository>()
        // 50 ₸ do not pay for the 500 ₸ service.
        assertTrue(runCatching { runBlocking { services.serviceOperation("music", "plug") } }.exceptionOrNull() is ServicePlugException)

        click(waitFor { rowWith(shell, "Top up") })
        val screen = Robolectric.buildActivity(BalanceRefillActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        topUpWithANewCard(screen, own)
        // 50 plus the 1000 top-up.
        assertEquals(1050.0, backend.balances[own])

        // Finance's hub shows that balance; the service and the change of tariff are paid from it.
        click(waitFor { rowWith(shell, "Finance") })
        val hub = waitFor { shell.visibleFragment(kz.zalvafen.finance.R.id.mainPageContainerFragment) }
        // Finance's view model reports the same balance, formatted as "1 050 ₸". The test waits
        // until that string is non-empty.
        assertEquals("1 050 ₸", waitFor { hub.getViewModel<MainPageContainerSharedViewModel>().uiState.value.balance.takeIf { it.isNotEmpty() } })
        runBlocking { services.serviceOperation("music", "plug") }
        var changed: String? = null
        GlobalContext.get().get<ChangeTariffUseCase>().execute("2", { changed = it.message }, { changed = it?.message })
        waitFor { changed }
        // The service and the tariff change are both paid from it: 1050 − 500 − 300 = 250.
        assertEquals(1050.0 - 500 - 300, backend.balances[own])
        assertEquals(setOf("music") to "2", backend.tariff.subscribers.getValue(own).let { it.services to it.tariffId })
    }

    /** On the top-up screen: 1000 ₸ to [number], paid on the payment page with a new card that is saved; returns the screen's navigation. */
    private fun topUpWithANewCard(screen: BalanceRefillActivity, number: String): androidx.navigation.NavController {
        val nav = (screen.supportFragmentManager.findFragmentById(R.id.refill_balance_nav_graph_host) as NavHostFragment).navController
        // Picks the 1000 amount chip in the list.
        click(waitFor { rowWith(screen, "1000")?.findViewById<View>(R.id.valueTextView) })
        // The page fills the number field with the user's own once it has their numbers: the number is typed after that.
        waitFor { nav.currentDestination?.let { screen.visibleFragment(it.id) }?.getViewModel<BalanceRefillViewModel>()?.boundedPhoneNumbers?.value }
        screen.findViewById<PhoneMaskedDropDownEditTextView>(R.id.enterNumberView).setPhoneNumber(number)
        click(screen.findViewById(R.id.chooseCardEt))
        // The card sheet's "pay and save" entry leads to a confirmation, then to the page where a
        // new card is entered.
        click(waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.payAndSaveLl) })
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        waitFor { nav.currentDestination?.id?.takeIf { it == R.id.refillBalanceAddCardFragment } }
        // A different test card number from the autopay test's.
        assertEquals("/payment-page/result/success", payOnPage(screen.visibleFragment(R.id.refillBalanceAddCardFragment)!!, "5555 5555 5555 4444"))
        return nav
    }

    /** From the launcher through the login and a new PIN to the shell, which follows [action] to the screen. */
    private fun <T : Activity> open(activity: Class<T>, action: String): T {
        val intent = LoginFromStart.login(own, "secret123")
        intent.putExtra("extraDeeplinkUri", "https://app.example/open?deep_link_value=$action")
        val shell = Robolectric.buildActivity(AuthorizedActivity::class.java, intent).setup().get()
        // The shell starts the target activity after login. Checking the class makes a wrong
        // action fail here and not later.
        val next = waitFor { shadowOf(shell).nextStartedActivity }
        assertEquals(activity.name, next.component?.className)
        return Robolectric.buildActivity(activity, next).setup().get()
    }

    /** The browser's part: the page the screen's WebView was given takes the card; returns where it ends. */
    private fun payOnPage(screen: Fragment, card: String): String {
        // Waits until the fragment has given its WebView a URL.
        val page = waitFor { shadowOf(screen.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl }
        val html = browser.newCall(Request.Builder().url(page).build()).execute().use { it.body!!.string() }
        val form = FormBody.Builder().add("card", card).add("expiry", "12/29").add("cvc", "123").add("name", "A SUBSCRIBER").build()
        // The form's first action attribute is where the card details are posted.
        val action = Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        // The path where the redirects end is returned, without host or query.
        return browser.newCall(Request.Builder().url(action).post(form).build()).execute().use { it.request.url.encodedPath }
    }

    /**
     * Returns the page only while the first NavHostFragment's current destination matches.
     * Otherwise it returns null, so waitFor keeps trying.
     */
    private fun FragmentActivity.visibleFragment(destination: Int): Fragment? =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.takeIf { it.navController.currentDestination?.id == destination }
            ?.childFragmentManager?.primaryNavigationFragment

    /** A shown view (a list row, a sheet's item) whose texts hold [text], in the activity or a dialog over it. */
    private fun rowWith(activity: Activity, text: String): View? {
        // Searches the activity and, when one is showing, the newest dialog, which covers bottom
        // sheets and menus.
        val roots = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        return roots.firstNotNullOfOrNull { root ->
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            // A list row whose texts contain the text comes first. Otherwise any shown TextView
            // containing it is used.
            find(root) { v -> v.isShown && v.parent is RecyclerView && texts(v).any { text in it } }
                ?: find(root) { v -> v.isShown && v is TextView && text in v.text }
        }
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        // Searches children before the view itself, so the deepest match in child order is
        // returned.
        if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i), match)?.let { return it } }
        return view.takeIf(match)
    }

    /**
     * Collects text from every TextView under the view, EditTexts included, in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(view: View) {
        // Clicks closer than a second apart count once (safeClickListener).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.tap()
        // Idling after the tap runs whatever the click posted, such as navigation or a dialog.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T> waitFor(value: () -> T?): T {
        // Up to 1200 tries. Each one moves the virtual clock 50 ms and sleeps 25 ms in real time.
        repeat(1200) {
            // The clock moves too, so what a screen posts for later (its field checks) runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            // The real sleep gives background threads, such as network calls to the stub, time to
            // finish.
            Thread.sleep(25)
        }
        // One last check after the tries run out. A null result throws IllegalStateException with
        // "Timed out".
        return checkNotNull(value()) { "Timed out" }
    }
}
