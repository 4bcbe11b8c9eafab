/*
 * Each test starts the app logged in over a local BackendStub whose address is passed as a system
 * property, seeds the shop in setUp and drives the screens through EshopScreen. The asserts read
 * both what is shown and what the backend recorded. The private helpers build on one another in
 * order: openShop, chooseCity, toCart, toCartWithCourier, pay and buyByCard, each beginning where
 * the previous one ends. openShop also keeps the activity's controller in shell so that the
 * rotation tests can recreate the activity.
 */
package kz.zalvafen.eshop

import kz.evtedor.tap
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import com.google.gson.JsonParser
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
import kz.evtedor.tele2.ui.launcher.LauncherActivity
import kz.evtedor.tele2.ui.unauthorized.UnauthorizedActivity
import okhttp3.OkHttpClient
import okhttp3.Request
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
 * The e-shop's devices from App's start (home's option "showSmartphones"): the city, the catalogue,
 * a device's page, the buyer's number, the cart with its delivery and way to pay, the bank's page and
 * the order; then my orders with the order's status moving on and its receipt. The rules: an out-of-stock device is
 * not bought, a courier needs an address, and a bank's refusal ends the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DevicePurchaseFromStartTest {

    /**
     * The buyer's number without +7; screens get it typed with +7 in front, and the order keeps it
     * in this form.
     */
    private val number = "7071234567"
    /**
     * A new backend for each test instance, started in setUp and shut down in tearDown.
     */
    private val backend = BackendStub()
    /**
     * A getter, so each read goes through the backend's current eshop part.
     */
    private val shop: EshopBackend get() = backend.eshop

    @Before
    fun setUp() {
        // start returns the server's address, which is placed in the property before any activity
        // of the test is built.
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(number, "secret123")
        // The showSmartphones option is what puts the Smartphones entry on home that openShop
        // taps.
        backend.home.add(HomeBackend.Subscriber(number, name = "User").apply { options["showSmartphones"] = "Smartphones" })
        with(shop) {
            products += EshopBackend.Product(1, "Galaxy A55", "Samsung", "Blue", price = 199_990,
                characteristics = mapOf("Screen" to mapOf("Diagonal" to "6.6 in")))
            // Stock 0 makes this the out-of-stock device.
            products += EshopBackend.Product(2, "Redmi 13", "Xiaomi", "Black", price = 89_990, stock = 0)
            tariffs += EshopBackend.Tariff(10, "Device plan", 3_990, "shop", mapOf("internet" to (30 to "GB")), recommended = true)
            paymentTypes += EshopBackend.PaymentType(1, "CNP", "Card", 0)
            // Twelve payments: the first device's 199 990 over 12 is 16 665.83, shown as 16 665 ₸
            // a month in theBankRefusesTheInstalments.
            paymentTypes += EshopBackend.PaymentType(2, "TELE2", "Instalments", 12)
            pickupPoints += EshopBackend.PickupPoint(5, "guid-5", "Central store", "Abay", "10", "10-20")
            // Template 1 shows and requires only the phone number and turns off the OTP and client
            // checks, so the phone page passes on the number alone.
            validationTemplates[1] = JsonParser.parseString(
                """{"rules":{"show":{"phoneNumber":true,"iin":false},"mandatory":{"phoneNumber":true,"iin":false},
                   "validationRules":{"validateOtp":false,"validateClient":false}},"conditions":{"title":"Who may order","values":[]}}"""
            ).asJsonObject
        }
    }

    @After
    fun tearDown() {
        // Koin and the app's state are dropped so that the next test builds them anew; then the
        // backend and its property go.
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun aDeviceIsBoughtByCard() {
        val screen = openShop()
        buyByCard(screen)
        val order = shop.orders.values.single()
        // The address joins the chosen city with the courier's street and building, and the phone
        // is stored without the +7 typed on screen.
        assertEquals(listOf("Almaty, Abay, 10", "Card", 199_990, number), listOf(order.address, order.paymentType, order.subtotal, order.contactPhone))
        assertEquals("Paid, being delivered", order.status.name)
        // The first device's stock, which setUp leaves unset, reads 4 after the order.
        assertEquals(4, shop.products[0].stock)
    }

    @Test
    fun myOrdersShowTheOrderAsItMovesOn() {
        val screen = openShop()
        buyByCard(screen)
        val order = shop.orders.values.single()
        // From the new order's page the test goes home, then to the orders tab, then to the row
        // titled with the order's id.
        screen.click(R.id.fragment_order_details_home_button)
        screen.click(R.id.orders_page_destination)
        screen.click("Order ${order.id}")
        screen.awaitDestination(R.id.order_details_page_destination)
        screen.row("Paid, being delivered")
        // The backend moves the order on, and the open page then shows the new status without
        // being reopened.
        shop.deliver(order.id)
        screen.row("Delivered")

        // The paid order's receipt opens as the shop serves it.
        screen.click(R.id.fragment_order_details_show_receipt_button)
        // The receipt button starts a VIEW intent, whose URL is then fetched with OkHttp to read
        // the page the shop serves.
        val receipt = LoginFromStart.waitFor { shadowOf(screen.activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, receipt.action)
        val page = OkHttpClient().newCall(Request.Builder().url(receipt.dataString!!).build()).execute().use { it.body!!.string() }
        // The page is the assert's message, so a failure prints it.
        assertTrue(page, "Receipt for order ${order.id}" in page && "Total: 199990" in page)
    }

    @Test
    fun anOutOfStockDeviceIsNotBought() {
        val screen = openShop()
        chooseCity(screen)
        screen.click("Xiaomi Redmi 13")
        val buy = screen.view(R.id.fragment_product_details_ok_button)
        // Waits until the page shows Out of stock, then uses the buy button.
        screen.await { buy.takeIf { "Out of stock" in screen.texts() } }
        assertFalse(buy.isEnabled)
        // A click on the disabled button must leave both the page and the backend's carts
        // unchanged.
        screen.click(buy)
        assertEquals(R.id.product_details_page_destination, screen.nav.currentDestination?.id)
        assertTrue(shop.carts.isEmpty())
    }

    @Test
    fun aCourierNeedsAnAddress() {
        val screen = openShop()
        toCart(screen)
        screen.click(R.id.fragment_cart_product_select_delivery_option_button)
        // Only the building is filled, so saving must flag the empty street and nothing else.
        screen.type(R.id.dialog_select_delivery_building_inputField, "10")
        screen.click(R.id.dialog_select_delivery_option_save_button)
        screen.await { screen.errorOf(R.id.dialog_select_delivery_street_inputField) }
        assertEquals(null, screen.errorOf(R.id.dialog_select_delivery_building_inputField))
        assertEquals(R.id.select_delivery_option_page_destination, screen.nav.currentDestination?.id)
        // The cart exists, but no delivery was saved to it.
        assertEquals(null, shop.carts.values.single().deliveryType)
    }

    @Test
    fun theBankRefusesTheInstalments() {
        val screen = openShop()
        toCart(screen)
        screen.click(R.id.fragment_cart_product_select_delivery_option_button)
        screen.click(R.id.dialog_select_delivery_option_self_pickup_button)
        screen.click("Central store")
        screen.click(R.id.dialog_select_delivery_option_save_button)
        screen.click(R.id.fragment_cart_product_select_payment_button)
        screen.click("Instalments")
        screen.click(R.id.dialog_select_payment_type_ok_button)
        // Shown once Instalments is chosen: 199 990 ₸ over 12 payments, without the fraction.
        screen.row("16 665 ₸ a month")
        pay(screen)
        // Waits for the bank page's WebView to load a URL, then submits that page's form with
        // Decline.
        val page = screen.await { shadowOf(screen.view(R.id.fragment_bank_scoring_webView) as WebView).lastLoadedUrl }
        assertTrue("declined" in screen.submitForm(page, "Decline"))
        screen.view(R.id.fragment_bank_scoring_failed_layout)
        // A refusal ends the order on the backend with a failure status, and the page's home
        // button returns to the catalogue.
        assertEquals("failure", shop.orders.values.single().status.type)
        screen.click(R.id.fragment_bank_scoring_home_button)
        screen.awaitDestination(R.id.product_catalogue_page_destination)
    }

    @Test
    fun theCartKeepsItsDeviceAndDeliveryWhenTheScreenTurns() {
        val screen = openShop()
        toCartWithCourier(screen)
        // The picker opened again and closed: the page it opened is the cart's latest state.
        screen.click(R.id.fragment_cart_product_select_delivery_option_button)
        screen.click(R.id.dialog_select_delivery_option_topAppBar_close_button)
        screen.awaitDestination(R.id.cart_destination)
        // Recreates the activity as a rotation does; idling the main looper lets the restored
        // fragments run before the new activity is read.
        shell.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The old activity is destroyed, so the checks go through a screen built around the new
        // one.
        val turned = EshopScreen(shell.get())
        assertEquals(R.id.cart_destination, turned.nav.currentDestination?.id)
        turned.row("Samsung Galaxy A55 Blue")
        turned.row("Courier: Abay 10")
    }

    @Test
    fun theDeliveryPickerKeepsItsPickupPointsWhenTheScreenTurns() {
        val screen = openShop()
        toCart(screen)
        screen.click(R.id.fragment_cart_product_select_delivery_option_button)
        screen.click(R.id.dialog_select_delivery_option_self_pickup_button)
        screen.click("Central store")
        shell.recreate()
        val turned = EshopScreen(shell.get())
        // The pickup point chosen before the turn is still checked in the restored picker.
        assertTrue(turned.row("Central store").findViewById<RadioButton>(R.id.item_city_radio_button).isChecked)
    }

    @Test
    fun aLinkOpensTheShopBeforeLogin() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?deep_link_value=showShop5G"))
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, link).setup().get()
        // The link arrives before login: the launcher starts the login activity, which is built
        // here from the very intent the launcher started.
        val login = Robolectric.buildActivity(UnauthorizedActivity::class.java, LoginFromStart.waitFor { shadowOf(launcher).nextStartedActivity }).setup().get()
        val screen = EshopScreen(login)
        // The catalogue opens inside the login activity, with no account entered.
        screen.awaitDestination(R.id.product_catalogue_page_destination)
        chooseCity(screen)
        screen.row("Samsung Galaxy A55")
        screen.row("Xiaomi Redmi 13")
    }

    @Test
    fun aBrandAboveTheCatalogueShowsOnlyItsDevices() {
        val screen = openShop()
        chooseCity(screen)
        // Each brand is a chip of its own width in the row, the second beside the first.
        screen.await { findText(screen.activity.window.decorView, "Xiaomi") }.tap()
        // Waits until the tapped brand's device is listed and the other brand's device is gone.
        screen.await { screen.texts().takeIf { texts -> texts.any { "Xiaomi Redmi 13" in it } && texts.none { "Samsung Galaxy A55" in it } } }
    }

    /**
     * Set by openShop; the rotation tests recreate the activity through it.
     */
    private lateinit var shell: ActivityController<AuthorizedActivity>

    private fun openShop(): EshopScreen {
        // Builds the main activity from the intent that LoginFromStart.login gives for this
        // account.
        shell = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(number, "secret123")).setup()
        val home = shell.get()
        val option = LoginFromStart.waitFor { findText(home.window.decorView, "Smartphones") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        option.tap()
        // The catalogue is the first destination the option leads to.
        return EshopScreen(home).also { it.awaitDestination(R.id.product_catalogue_page_destination) }
    }

    private fun chooseCity(screen: EshopScreen) {
        screen.click(R.id.fragment_eshop_product_catalogue_page_select_city_button)
        // This city opens the order's address in aDeviceIsBoughtByCard.
        screen.click("Almaty")
        screen.click(R.id.fragment_eshop_select_city_page_ok_button)
        screen.awaitDestination(R.id.product_catalogue_page_destination)
    }

    /** The city, the Galaxy's page, "buy" and the buyer's number: the cart. */
    private fun toCart(screen: EshopScreen) {
        chooseCity(screen)
        screen.click("Samsung Galaxy A55")
        // Waits for the device's tariff to show before buying.
        screen.row("Device plan")
        screen.click(R.id.fragment_product_details_ok_button)
        screen.awaitDestination(kz.evtedor.tele2.R.id.phone_validation_page)
        // The number goes in with its +7 prefix, as a user types it.
        screen.type(R.id.fragment_phone_validation_phone_textField, "+7$number")
        screen.click(R.id.fragment_phone_validation_continue_button)
        screen.awaitDestination(R.id.cart_destination)
        // The cart shows its product before it is used, as a user sees it: the cart posts its states with
        // postValue, so a choice made while the product loads could be overwritten by it before it is shown.
        screen.await { (screen.view(R.id.fragment_cart_product_price) as TextView).text.takeIf { it.isNotEmpty() } }
    }

    private fun pay(screen: EshopScreen) {
        screen.click(R.id.fragment_cart_page_ok_button)
        // The pay dialog asks for the number again, and it is typed the same way.
        screen.type(kz.evtedor.tele2.R.id.dialog_eshop_enter_phone_number_input_field, "+7$number")
        screen.click(kz.evtedor.tele2.R.id.dialog_eshop_enter_phone_number_ok_button)
        screen.awaitDestination(R.id.bank_scoring_page_destination)
    }

    /** To the cart, and a courier to Abay 10 chosen there. */
    private fun toCartWithCourier(screen: EshopScreen) {
        toCart(screen)
        screen.click(R.id.fragment_cart_product_select_delivery_option_button)
        screen.type(R.id.dialog_select_delivery_street_inputField, "Abay")
        screen.type(R.id.dialog_select_delivery_building_inputField, "10")
        screen.click(R.id.dialog_select_delivery_option_save_button)
        screen.row("Courier: Abay 10")
    }

    /** To the cart, a courier to Abay 10, the card, and the card paid on the bank's page: the new order's page. */
    private fun buyByCard(screen: EshopScreen) {
        toCartWithCourier(screen)
        screen.click(R.id.fragment_cart_product_select_payment_button)
        screen.click("Card")
        screen.click(R.id.dialog_select_payment_type_ok_button)
        // Waits until the payment button reads Card, so the choice has reached the cart before
        // paying.
        screen.await { (screen.view(R.id.fragment_cart_product_select_payment_button) as TextView).text.takeIf { it == "Card" } }
        pay(screen)
        // The bank page's form is filled with the card fields and sent, and the answer must say
        // paid.
        assertTrue("paid" in screen.submitPage(R.id.fragment_bank_scoring_webView, "card" to "4400430000000001", "expiry" to "12/29", "cvc" to "123"))
        screen.awaitDestination(R.id.order_details_page_destination)
        screen.row("Paid, being delivered")
    }
}
