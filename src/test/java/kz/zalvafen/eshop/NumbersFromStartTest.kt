/*
 * Runs the e-shop's number sale and number porting from home, a login shell and a deep link, and
 * asserts on the backend stub's orders and sale list. setUp seeds the stub with an account, a
 * subscriber whose options open the numbers' pages, number categories, numbers on sale, tariffs, a
 * pick-up point and a client. openNumbers builds a new shell each time and keeps it in shell. The
 * first call logs in and every later one unlocks with the PIN, following the opened flag. The
 * tests then act only through EshopScreen, which waits, taps and reads texts on the shown views.
 * toNumberCart, order and toPorting chain those steps into the paths the tests share.
 */
package kz.zalvafen.eshop

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.EshopBackend
import kz.evtedor.backend.HomeBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.galritro.verilive.sdk.ui.LivenessSessions
import kz.evtedor.tele2.ui.launcher.LauncherActivity
import kz.evtedor.tele2.ui.unauthorized.UnauthorizedActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The e-shop's numbers from App's start (home's options "showNumberSale" and "showMNP"): a new number
 * found by its digits and ordered on a SIM with a tariff and a delivery (it leaves the sale, the
 * buyer's check opens); the buyer's own number moved to the operator, its order paid once
 * the identity is checked. The rules: a number taken meanwhile is not ordered, and a number that is
 * the operator's already is not moved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NumbersFromStartTest {

    /**
     * The same number logs in, is the shop client and the contact phone, and is the number the
     * porting rule refuses.
     */
    private val number = "7071234567"
    private val backend = BackendStub()
    /**
     * A getter, so each use reads the stub's current shop object.
     */
    private val shop: EshopBackend get() = backend.eshop

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(number, "secret123")
        // These labels are what openNumbers taps on home: "New number" for the sale, "Move my
        // number" for porting.
        backend.home.add(HomeBackend.Subscriber(number, name = "User").apply {
            options["showNumberSale"] = "New number"
            options["showMNP"] = "Move my number"
        })
        with(shop) {
            numberCategories += EshopBackend.NumberCategory("gold", "Gold", 5_000)
            numberCategories += EshopBackend.NumberCategory("simple", "Simple", 0)
            // The catalogue tests look for these as +7 700 111 22 33 and +7 700 111 22 99; the
            // search for "99" keeps only the second.
            numbersOnSale["7001112233"] = "gold"
            numbersOnSale["7001112299"] = "simple"
            numbersOnSale["7071234500"] = "simple"
            // Both tariffs are recommended, so each cart's picker starts with its own plan picked.
            tariffs += EshopBackend.Tariff(20, "New number plan", 2_990, "number_sale", recommended = true)
            tariffs += EshopBackend.Tariff(30, "Porting plan", 1_990, "mnp", recommended = true)
            // The order's address "Central store, Abay 10" and the cart's "Pick-up: Abay 10" both
            // come from this point.
            pickupPoints += EshopBackend.PickupPoint(5, "guid-5", "Central store", "Abay", "10", "10-20")
            clients[number] = EshopBackend.Client(number)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun aNewNumberIsOrderedAndLeavesTheSale() {
        val screen = toNumberCart()
        order(screen)
        screen.awaitDestination(R.id.verification_instruction_destination)
        // Ordering must take the number out of the sale list at the stub.
        assertFalse("7001112299" in shop.numbersOnSale)
        val order = shop.orders.values.single()
        // The subtotal 2_990 is the price given to New number plan in setUp; the number's Simple
        // category was given 0.
        assertEquals(listOf("SALE", "7001112299", "PHYSICAL", "Central store, Abay 10", 2_990), listOf(order.type, order.msisdn, order.simType, order.address, order.subtotal))
    }

    @Test
    fun aNumberTakenMeanwhileIsNotOrdered() {
        val screen = toNumberCart()
        // The number is removed after its cart has opened, so the app still offers it and learns
        // only on ordering that it is gone.
        shop.numbersOnSale.remove("7001112299")
        order(screen)
        // The refusal shows as text; the test then checks that the cart stays on top and no order
        // was made.
        screen.await { screen.texts().firstOrNull { "no longer on sale" in it } }
        assertEquals(R.id.mobile_number_sales_cart_page_destination, screen.nav.currentDestination?.id)
        assertTrue(shop.orders.isEmpty())
    }

    @Test
    fun theTariffPickerKeepsItsPeriodsWhenTheScreenTurns() {
        val screen = toNumberCart()
        screen.click(R.id.fragment_mobile_number_sales_cart_select_tariff_button)
        screen.row("New number plan")
        // recreate() makes a new activity instance, so the old EshopScreen would read dead views;
        // a new one wraps shell.get().
        shell.recreate()
        val turned = EshopScreen(shell.get())
        // The period row must still be there after the turn, next to the plan.
        turned.row("For 1 months")
        turned.row("New number plan")
    }

    @Test
    fun myNumberIsMovedToTheOperatorAndPaid() {
        // A var, because the order's status is later checked from a fresh shell.
        var screen = toPorting()
        // Typed as +77471234567, the number is stored on the order without its +7, as 7471234567.
        screen.type(R.id.fragment_phone_number_porting_phone_number_input_field, "+77471234567")
        screen.click(R.id.fragment_phone_number_porting_continue_button)
        screen.awaitDestination(R.id.mnp_cart_destination)
        screen.click(R.id.fragment_mnp_cart_select_tariff_button)
        // The dialog's OK takes the tariff picked: the list (the recommended one picked) has loaded first.
        screen.row("Porting plan")
        screen.click(R.id.dialog_select_tariff_ok_button)
        screen.awaitDestination(R.id.mnp_cart_destination)
        screen.click(R.id.fragment_mnp_cart_select_sim_type_button)
        // The first row of the SIM type list is picked; the details page later shows it as "SIM
        // card".
        screen.click(firstRow(screen, R.id.dialog_select_sim_type_recycler_view))
        screen.click(R.id.dialog_select_sim_type_ok_button)
        screen.awaitDestination(R.id.mnp_cart_destination)
        screen.click(R.id.fragment_mnp_cart_select_delivery_option_button)
        screen.type(R.id.dialog_select_delivery_street_inputField, "Abay")
        screen.type(R.id.dialog_select_delivery_building_inputField, "10")
        screen.click(R.id.dialog_select_delivery_option_save_button)
        screen.awaitDestination(R.id.mnp_cart_destination)
        // Courier delivery reads "Courier: Abay 10" on the cart, while the order's address is kept
        // as "Abay, 10".
        screen.row("Courier: Abay 10")
        screen.type(R.id.fragment_mnp_cart_contact_phone_input_field, "+7$number")
        screen.click(R.id.fragment_mnp_cart_page_ok_button)
        screen.awaitDestination(R.id.verification_instruction_destination)
        val order = shop.orders.values.single()
        assertEquals(listOf("MNP", "7471234567", "Abay, 10"), listOf(order.type, order.msisdn, order.address))

        // The check's pages report the buyer's face, as the liveness check passed at the vendor.
        LivenessSessions.pass("session-1")
        // The same order's user id and number, with the session passed above, form the body the
        // face step would send.
        val face = """{"userId":"${order.userId}","phone":"7471234567","faceVerificationId":"session-1"}"""
        // The response is closed at once; only the stub's change to the order matters.
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "eshop/api/face-verification/mnp")
            .post(face.toRequestBody("application/json".toMediaType())).build()).execute().close()

        // A second call to openNumbers unlocks with the PIN instead of logging in again.
        screen = openNumbers("Move my number")
        screen.click(R.id.fragment_mnp_main_page_catalogue_mnp_order_status_layout)
        screen.awaitDestination(R.id.mnp_order_details_page_destination)
        screen.row("Awaiting payment")
        // The SIM type by its name, as the cart's choice reads.
        screen.row("SIM card")
        screen.click(R.id.fragment_mnp_order_details_continue_button)
        screen.awaitDestination(R.id.payment_page_destination)
        // The payment page's form is sent with a card number outside the app; the stub's answer
        // must contain "paid".
        assertTrue("paid" in screen.submitPage(R.id.fragment_payment_web_view, "card" to "4400430000000001"))
        screen.awaitDestination(R.id.payment_success_page_destination)
        // The order object was taken before payment, so this reads the status the stub set on it
        // afterwards.
        assertEquals("Paid, SIM being delivered", order.status.name)
        screen.click(R.id.fragment_payment_success_home_button)
        screen.awaitDestination(R.id.mnp_main_page_destination)
        screen.row("Paid, SIM being delivered")
    }

    @Test
    fun aNumberThatIsTheOperatorsIsNotMoved() {
        val screen = toPorting()
        screen.type(R.id.fragment_phone_number_porting_phone_number_input_field, "+7$number")
        screen.click(R.id.fragment_phone_number_porting_continue_button)
        // The refusal shows as the input field's error text, which errorOf reads only while shown.
        val error = screen.await { screen.errorOf(R.id.fragment_phone_number_porting_phone_number_input_field) }
        assertEquals("This number is already with the operator: there is nothing to move", error)
        // A refused number keeps the porting page on top and creates no order.
        assertEquals(R.id.phone_number_porting_destination, screen.nav.currentDestination?.id)
        assertTrue(shop.orders.isEmpty())
    }

    @Test
    fun aLinkOpensTheNumbersBeforeLogin() {
        // The link's deep_link_value names the same option as home's showNumberSale.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?deep_link_value=showNumberSale"))
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, link).setup().get()
        // The launcher's next started intent is fed to the login activity, as the system would
        // start it.
        val login = Robolectric.buildActivity(UnauthorizedActivity::class.java, LoginFromStart.waitFor { shadowOf(launcher).nextStartedActivity }).setup().get()
        // Over the login activity, nav finds no start page and falls back to the activity's own
        // nav host.
        val screen = EshopScreen(login)
        screen.awaitDestination(R.id.mnp_main_page_destination)
        screen.click("Choose a number")
        screen.row("+7 700 111 22 33")
        screen.row("+7 700 111 22 99")
    }

    /** Home's option [option]: the numbers' main page, in a new start (the PIN) after the first login. */
    private fun openNumbers(option: String): EshopScreen {
        // opened tells a first start, which logs in, from a later one, which only unlocks.
        val intent = if (opened) LoginFromStart.unlock() else LoginFromStart.login(number, "secret123")
        opened = true
        // The controller is kept so that a test can recreate the shell.
        shell = Robolectric.buildActivity(AuthorizedActivity::class.java, intent).setup()
        val home = shell.get()
        val row = LoginFromStart.waitFor { findText(home.window.decorView, option) }
        // Two seconds pass so the option's double-tap guard lets the tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        row.tap()
        return EshopScreen(home).also { it.awaitDestination(R.id.mnp_main_page_destination) }
    }

    private var opened = false
    private lateinit var shell: ActivityController<AuthorizedActivity>

    private fun toPorting(): EshopScreen {
        val screen = openNumbers("Move my number")
        // The banner's button sits inside the banner view, so it is found from there.
        screen.click(screen.view(R.id.fragment_mnp_main_page_mnp_banner).findViewById<View>(R.id.layout_banner_button))
        screen.awaitDestination(R.id.mnp_info_destination)
        screen.click(R.id.fragment_mnp_info_ok_button)
        screen.awaitDestination(R.id.phone_number_porting_destination)
        return screen
    }

    /** From home to the cart of 700 111 22 99, found by its digits "99" among the numbers starting with 700. */
    private fun toNumberCart(): EshopScreen {
        val screen = openNumbers("New number")
        screen.click("Choose a number")
        screen.awaitDestination(R.id.mobile_number_catalogue_page_destination)
        // Seeing the number ending 22 33 first proves the unfiltered list is loaded before the
        // search.
        screen.row("+7 700 111 22 33")
        screen.type(R.id.fragment_mobile_numbers_catalogue_search_input_field, "99")
        screen.click(R.id.fragment_mobile_numbers_catalogue_search_button)
        // The wait ends only when 22 33 has gone, so the filtered list is what the next tap sees.
        screen.await { screen.texts().takeIf { "+7 700 111 22 33" !in it } }
        screen.click("+7 700 111 22 99")
        screen.awaitDestination(R.id.mobile_number_sales_cart_page_destination)
        return screen
    }

    /** The tariff offered, a plastic SIM, the pick-up point, the contact number, and "continue". */
    private fun order(screen: EshopScreen) {
        screen.click(R.id.fragment_mobile_number_sales_cart_select_tariff_button)
        // Waiting for the plan's row means the list has loaded, so OK confirms the recommended
        // plan.
        screen.row("New number plan")
        screen.click(R.id.dialog_select_tariff_ok_button)
        // The cart's state may change before the dialog has left: each choice goes on from the cart itself.
        screen.awaitDestination(R.id.mobile_number_sales_cart_page_destination)
        // The cart must show the chosen plan before the next choice is opened.
        screen.row("New number plan")
        screen.click(R.id.fragment_mobile_number_sales_cart_select_sim_type_button)
        screen.click(firstRow(screen, R.id.dialog_select_sim_type_recycler_view))
        screen.click(R.id.dialog_select_sim_type_ok_button)
        screen.awaitDestination(R.id.mobile_number_sales_cart_page_destination)
        screen.click(R.id.fragment_mobile_number_sales_cart_delivery_button)
        screen.click(R.id.dialog_select_delivery_option_self_pickup_button)
        // The pick-up point is chosen by its name in the list.
        screen.click("Central store")
        screen.click(R.id.dialog_select_delivery_option_save_button)
        screen.awaitDestination(R.id.mobile_number_sales_cart_page_destination)
        screen.row("Pick-up: Abay 10")
        screen.type(R.id.fragment_mobile_number_sales_cart_contact_phone_input_field, "+7$number")
        screen.click(R.id.fragment_mobile_number_sales_cart_page_ok_button)
    }

    /**
     * getChildAt returns null while the list has no rows yet, so the wait retries until the first
     * row is laid out.
     */
    private fun firstRow(screen: EshopScreen, list: Int): View =
        screen.await { (screen.view(list) as RecyclerView).getChildAt(0) }
}
