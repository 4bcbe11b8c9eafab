/*
 * Runs the app under Robolectric into the shop's account pages and checks each change against the
 * seeded backend. The tests cover adding a card through the shop's own web page and deleting
 * another, editing the profile and then deleting the account, and managing delivery addresses. The
 * address tests add, reorder, make default and delete addresses, retry a save the backend refuses
 * once, and pick a country and a city on their own pages. Each test signs in with its own number
 * seeded in startBackend, so the tests share one backend without touching each other's data. The
 * helpers find form fields by their title and rows by their label, waiting until they appear.
 */
package kz.lanvifen.pimmer

import android.app.AlertDialog
import android.content.DialogInterface
import android.webkit.WebView
import com.dev.pimmer.ui.PimStoreActivity
import com.dev.pimmer.ui.views.PimEditTextView
import java.util.concurrent.atomic.AtomicInteger
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.LifestyleBackend
import kz.evtedor.backend.PimmerAccountBackend
import kz.evtedor.backend.PimmerBackend
import kz.evtedor.forgetApp
import kz.evtedor.tap
import kz.lanvifen.pimmer.ShopWindow.click
import kz.lanvifen.pimmer.ShopWindow.shown
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The shop account's profile, payment cards and delivery addresses from App's start (the store choice's "Payment method"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PimmerProfileTest {

    @After
    fun tearDown() {
        // Koin refuses a second start while a context is running, so stopping it lets the next
        // test's App start again.
        stopKoin()
        forgetApp()
    }

    @Test
    fun addsACardOnTheShopsPageAndDeletesAnother() {
        val shop = ShopWindow.open(ShopWindow.shell(CARDS), "Payment method")
        click(shop, "Add a card")
        // The card page is shown in a WebView. Robolectric's WebView renders nothing, so the test
        // takes the URL the view last loaded and fetches that page itself below.
        val page = waitFor { ShopWindow.views(shop.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl } }
        // The user types the card on the shop's page.
        val html = browser.newCall(Request.Builder().url(page).build()).execute().use { it.body!!.string() }
        // The card form's target is taken from the first action attribute in the fetched HTML, as
        // the text between its quotes.
        val action = Regex("action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val form = FormBody.Builder().add("card", "5555 4444 3333 2222").add("expiry", "12/29").build()
        // Posting the form straight to that target does what the user's submit would do; only the
        // response's closing is needed.
        browser.newCall(Request.Builder().url(action).post(form).build()).execute().close()
        // Leaving the web page brings back the list, which must now show the new card masked to
        // its first and last four digits.
        shop.onBackPressedDispatcher.onBackPressed()
        shown(shop, "5555 **** 2222")

        // The label of the delete control includes the mask of the card c1 seeded in startBackend.
        click(shop, "Delete 4400 **** 1111")
        // Both conditions must hold on the same reading: the old card is gone and the new one is
        // still listed.
        waitFor { ShopWindow.texts(shop).takeIf { "4400 **** 1111" !in it && "5555 **** 2222" in it } }
        // The backend must hold only the card added above.
        assertEquals(listOf("5555 **** 2222"), backend.pimmer.users[CARDS]!!.cards.map { it.mask })
    }

    @Test
    fun editsTheProfileThenDeletesTheShopAccount() {
        val shop = ShopWindow.open(ShopWindow.shell(PROFILE), "Payment method")
        click(shop, "Edit profile")
        // The test waits until the form shows the seeded name, so that a profile load arriving
        // later cannot overwrite the text typed below.
        val name = waitFor { field(shop, "Name").takeIf { it.text == "Aigerim Shop" } }
        name.text = "Aigerim B."
        field(shop, "E-mail").text = "aigerim@mail.kz"
        field(shop, "Age").text = "27"
        click(shop, "Save")
        shown(shop, "Profile saved")
        // The name and e-mail are stored under the pimmer users, but the age goes to the
        // pimmerAccount account. One save must therefore reach both.
        assertEquals("Aigerim B." to "aigerim@mail.kz", backend.pimmer.users[PROFILE]!!.let { it.name to it.email })
        assertEquals(27, backend.pimmerAccount.accounts[PROFILE]!!.age)

        click(shop, "Delete my shop account")
        // Deleting asks for confirmation, and the test answers with the dialog's positive button.
        waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        LoginFromStart.idle()
        shown(shop, "Your shop account is deleted")
        // Deleting removes the user's entry from the backend's users map.
        assertFalse(PROFILE in backend.pimmer.users)
    }

    @Test
    fun addsAddressesMovesOneUpMakesItTheDefaultAndDeletesTheOther() {
        val shop = ShopWindow.open(ShopWindow.shell(ADDRESSES), "Payment method")
        click(shop, "Delivery addresses")
        // The first address added is marked "(default)" without being chosen as the default.
        addAddress(shop, "Home", "Abay", "10")
        shown(shop, "Home, Abay 10 (default)")
        addAddress(shop, "Work", "Kabanbay", "5")
        shown(shop, "Work, Kabanbay 5")

        // rowsReading needs at least two "Move up" labels. Index 1 is the second row, "Work".
        rowsReading(shop, "Move up")[1].tap()
        // If "Work" is missing, indexOf gives -1, which lies outside the range. So this passes
        // only when "Work" is listed before "Home".
        waitFor { ShopWindow.texts(shop).takeIf { it.indexOf("Work, Kabanbay 5") in 0 until it.indexOf("Home, Abay 10 (default)") } }
        click(shop, "Make default")
        shown(shop, "Work, Kabanbay 5 (default)")
        // After the move, the second row is "Home", so its delete control is the one tapped.
        rowsReading(shop, "Delete address")[1].tap()
        waitFor { ShopWindow.texts(shop).takeIf { "Home, Abay 10" !in it && "Work, Kabanbay 5 (default)" in it } }
        // single fails unless exactly one address remains.
        val kept = backend.pimmerAccount.accounts[ADDRESSES]!!.addresses.single()
        assertEquals(listOf("Work", "Kabanbay", "5"), listOf(kept.addressName, kept.street, kept.house))
        assertEquals(true, kept.main)
    }

    @Test
    fun aRefusedAddressSaveKeepsTheFormAndSaysSo() {
        val shop = ShopWindow.open(ShopWindow.shell(REFUSED), "Payment method")
        click(shop, "Delivery addresses")
        // getAndDecrement gives 1 on the first PUT, which is refused with a 500. From the second
        // PUT on it gives 0 or less, and the handler returns null; the last line checks that the
        // save then goes through.
        val refusals = AtomicInteger(1)
        backend.on("PUT", "user/shippingAddresses") { if (refusals.getAndDecrement() > 0) backend.error(500, "Try later") else null }
        addAddress(shop, "Home", "Abay", "10")
        shown(shop, "The shop did not answer")
        // After the refusal, the form is still open and keeps the typed street.
        assertEquals("Abay", field(shop, "Street").text)
        // This retries the save with the values still in the form.
        click(shop, "Save")
        shown(shop, "Home, Abay 10 (default)")
    }

    @Test
    fun anAddressTakesTheCountryAndCityChosenOnTheirPages() {
        val shop = ShopWindow.open(ShopWindow.shell(CITY), "Payment method")
        click(shop, "Delivery addresses")
        click(shop, "Add an address")
        click(shop, "Choose the city")
        // The country page lists both seeded countries.
        shown(shop, "Uzbekistan")
        // The toolbar's search narrows the countries; with none found, a row says so.
        val toolbar = (shop as PimStoreActivity).getToolbar().binding
        toolbar.icRightFirst.tap()
        // "Fr" matches neither seeded country.
        toolbar.searchET.setText("Fr")
        click(shop, "My country is not listed")
        shown(shop, "Coming soon")
        // The lower-case "kaz" must still find "Kazakhstan" and hide "Uzbekistan", as the wait
        // checks.
        toolbar.searchET.setText("kaz")
        waitFor { ShopWindow.texts(shop).takeIf { "Uzbekistan" !in it && "Kazakhstan" in it } }
        // Kazakhstan ("kz") has the cities Astana and Almaty; Tashkent belongs to "uz".
        click(shop, "Kazakhstan")
        // Back, by the toolbar's icon or the system's, returns to the page before: the countries, then the form as it was.
        shown(shop, "Almaty")
        toolbar.backIV.tap()
        shown(shop, "Country")
        click(shop, "Kazakhstan")
        click(shop, "Almaty")
        // Tapping the chosen place on the form opens the country page again. System Back from
        // there must return to the form with its choice kept.
        click(shop, "Almaty, Kazakhstan")
        shown(shop, "Country")
        shop.onBackPressedDispatcher.onBackPressed()
        shown(shop, "Almaty, Kazakhstan")
        // opened = true skips "Add an address", because the form is already open.
        addAddress(shop, "Home", "Abay", "10", opened = true)
        shown(shop, "Home, Abay 10, Almaty (default)")
        val kept = backend.pimmerAccount.accounts[CITY]!!.addresses.single()
        // The saved address keeps both the ids and the names of the chosen country and city.
        assertEquals(listOf("kz", "Kazakhstan", "c2", "Almaty"), listOf(kept.countryId, kept.countryName, kept.cityId, kept.cityName))
    }

    private fun addAddress(shop: android.app.Activity, name: String, street: String, house: String, opened: Boolean = false) {
        // With opened = false, the form is opened first.
        if (!opened) click(shop, "Add an address")
        field(shop, "Address name").text = name
        field(shop, "Street").text = street
        field(shop, "House").text = house
        click(shop, "Save")
    }

    /**
     * This returns every shown TextView reading [text], in the order ShopWindow.views lists them,
     * once there are at least two.
     */
    private fun rowsReading(shop: android.app.Activity, text: String) =
        waitFor { ShopWindow.views(shop.window.decorView).filterIsInstance<android.widget.TextView>().filter { it.text == text && it.isShown }.takeIf { it.size > 1 } }

    /**
     * The first PimEditTextView whose title matches is returned; the helper waits until one
     * appears.
     */
    private fun field(shop: android.app.Activity, title: String): PimEditTextView =
        waitFor { ShopWindow.views(shop.window.decorView).filterIsInstance<PimEditTextView>().firstOrNull { it.title == title } }

    companion object {
        private const val CARDS = "7071120001"
        private const val PROFILE = "7071120002"
        private const val ADDRESSES = "7071120003"
        private const val CITY = "7071120004"
        private const val REFUSED = "7071120005"
        // A new stand-in each time the class starts: surefire starts it again to rerun a failed test.
        private lateinit var backend: BackendStub
        /**
         * One OkHttp client, kept outside the app, fetches the card page and posts to it for every
         * test.
         */
        private val browser = OkHttpClient()

        /** App reads the backend's URL as it starts, before a test's own set-up. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendStub()
            System.setProperty(BackendStub.URL_PROPERTY, backend.start())
            // Each account gets a login, a subscriber and the "pimmer" agreement marked as
            // accepted.
            listOf(CARDS, PROFILE, ADDRESSES, CITY, REFUSED).forEach {
                backend.auth.addAccount(it, "secret123")
                backend.home.add(HomeBackend.Subscriber(it, name = "Subscriber"))
                backend.lifestyle.accepted[it] = mutableSetOf("pimmer")
            }
            backend.lifestyle.agreements["pimmer"] = LifestyleBackend.Agreement("The shop", "Shop rules", "Go shopping")
            backend.pimmer.cities += PimmerBackend.City("1", "Astana", "astana")
            backend.pimmer.categories += PimmerBackend.Category("1", "flowers", "Flowers", 1, listOf(PimmerBackend.Store("s2", "Bloom", "Tue", "12:00")))
            // CARDS starts with the one card c1, which the card test later deletes.
            backend.pimmer.users[CARDS] = PimmerBackend.ShopUser("u1", CARDS, name = "Cards Shop").apply { cards += PimmerBackend.Card("c1", "4400 **** 1111") }
            backend.pimmer.users[PROFILE] = PimmerBackend.ShopUser("u2", PROFILE, name = "Aigerim Shop")
            backend.pimmer.users[ADDRESSES] = PimmerBackend.ShopUser("u3", ADDRESSES, name = "Addresses Shop")
            backend.pimmer.users[CITY] = PimmerBackend.ShopUser("u4", CITY, name = "City Shop")
            backend.pimmer.users[REFUSED] = PimmerBackend.ShopUser("u5", REFUSED, name = "Refused Shop")
            // These countries and cities are the choices on the address form's country and city
            // pages.
            backend.pimmerAccount.countries += listOf(PimmerAccountBackend.Country("kz", "Kazakhstan", "KZ"), PimmerAccountBackend.Country("uz", "Uzbekistan", "UZ"))
            backend.pimmerAccount.cities += listOf(PimmerAccountBackend.City("c1", "kz", "Astana"), PimmerAccountBackend.City("c2", "kz", "Almaty"), PimmerAccountBackend.City("c3", "uz", "Tashkent"))
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // The property is cleared so that the next test class sets its own backend's URL.
            backend.shutdown()
            System.clearProperty(BackendStub.URL_PROPERTY)
        }
    }
}
