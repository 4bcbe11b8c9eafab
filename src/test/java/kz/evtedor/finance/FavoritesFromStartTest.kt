/*
 * Tests the favourites list reached from the hub: deleting through the confirm sheet, cancelling
 * it, opening a favourite payment's filled form, and a paid service saved as a favourite and paid
 * again. openList seeds favourites through HubFromStart.open and waits for every row. row lays the
 * list out again on each call, so a lookup sees the rows bound now. askToDelete and pay walk the
 * pages and sheets in the order the app shows them. Each test checks the screen and also the
 * backend's saved favourites, balances or payments.
 */
package kz.evtedor.finance

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.FinanceBackend
import kz.evtedor.backend.FinancePaymentsBackend
import kz.evtedor.backend.FinancePaymentsBackend.Field
import kz.evtedor.findText
import kz.evtedor.tap
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.favorite.FavoriteListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The favourites list from App's start: launcher, login, a new PIN, the shell's "showFinance", the hub's "Show all". */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FavoritesFromStartTest {

    private val app = HubFromStart()
    private val backend = app.backend
    private val own = app.own
    /**
     * A getter, because HubFromStart sets its screen only once open has run, and sets it again on
     * turn.
     */
    private val screen get() = app.screen

    @After
    fun tearDown() = app.close()

    /** The hub with [favorites] of the number, then its favourites' "Show all": the list, once its rows show. */
    private fun openList(vararg favorites: FinanceBackend.Favorite): FavoriteListFragment {
        // favorites is the vararg's array; += adds it to the finance backend's favourites before
        // the login starts.
        app.open { this.favorites += favorites }
        screen.click(app.text(R.string.mfs_show_all))
        val list = app.page<FavoriteListFragment>(R.id.favoriteListFragment)
        // Waits for every row, so a caller can tap any of them at once; with no favourites,
        // nothing is waited for.
        favorites.forEach { favorite -> screen.await<View> { row(list, favorite.title) } }
        return list
    }

    /** The list's row showing [title], once laid out on a phone's screen (Robolectric's window never draws). */
    private fun row(list: FavoriteListFragment, title: String): View? = list.requireView().run {
        // Measuring and laying out on each call makes the list bind the rows its adapter holds
        // now, so a deleted row stops being found.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        // The row is the parent of the view showing the title; this is null when no view shows it.
        findText(this, title)?.parent as View?
    }

    /** The row's close icon, then the confirm sheet, which names the favourite. */
    private fun askToDelete(list: FavoriteListFragment, title: String) {
        // !! fails the test at once if no row shows the title.
        row(list, title)!!.findViewById<View>(R.id.layout_favorite_item_close_icon).tap()
        // idle lets the tap's navigation run before the confirm page is awaited.
        screen.idle()
        app.awaitPage(R.id.confirmFragment)
        app.awaitText(app.text(R.string.mfs_delete_favorite_title))
        app.awaitText(title)
    }

    /**
     * Only this number's favourites, as titles, in the backend's order.
     */
    private fun savedTitles() = backend.finance.favorites.filter { it.msisdn == own }.map { it.title }

    @Test
    fun `a favourite deleted from the list after the confirm sheet is gone at the stand-in, from the list and from the hub's row`() {
        // One transfer and one payment, so that after deleting one, the other is left to check.
        val list = openList(
            FinanceBackend.Favorite(1, own, "TRANSFER", "Mum", recipient = "7471234567", amount = 700),
            FinanceBackend.Favorite(2, own, "PAYMENT", "Home internet", serviceCode = "internet", templateId = 3,
                fields = mapOf("account" to "12345")),
        )
        askToDelete(list, "Mum")
        // groupButtonPrimary confirms the sheet; groupButtonSecondary cancels it.
        app.clickInSheet("groupButtonPrimary")

        app.awaitPage(R.id.favoriteListFragment)
        // The backend and the list must both drop "Mum"; the list is awaited after the backend.
        screen.await { savedTitles().takeIf { it == listOf("Home internet") } }
        screen.await { list.takeIf { row(it, "Mum") == null && row(it, "Home internet") != null } }

        // The toolbar's up button is taken as its first ImageButton child; tapping it leads back
        // to the hub.
        list.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.payment_list_toolbar).let { toolbar ->
            (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton }.tap()
        }
        app.awaitPage(R.id.mainPageContainerFragment)
        // The hub's row shows what it last loaded until its reload answers.
        screen.await { screen.texts().takeIf { "Home internet" in it && "Mum" !in it } }
    }

    @Test
    fun `cancelling the confirm sheet keeps the favourite, and deleting the last one closes the list`() {
        val list = openList(FinanceBackend.Favorite(1, own, "TRANSFER", "Mum", recipient = "7471234567", amount = 700))
        askToDelete(list, "Mum")
        app.clickInSheet("groupButtonSecondary")

        app.awaitPage(R.id.favoriteListFragment)
        screen.idle()
        // The screen.idle above lets the cancel settle, so the backend's unchanged list is read
        // after any request the cancel made.
        assertEquals(listOf("Mum"), savedTitles())
        assertEquals(true, row(list, "Mum") != null)

        // A user's pause: the row's icon drops a tap within a second of the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // A second delete of the same row, this time confirmed.
        askToDelete(list, "Mum")
        app.clickInSheet("groupButtonPrimary")
        // With no favourites left, the list closes and the hub shows.
        app.awaitPage(R.id.mainPageContainerFragment)
        assertEquals(emptyList<String>(), savedTitles())
        // The hub's "Show all" goes once no favourites are left.
        screen.await { screen.texts().takeIf { app.text(R.string.mfs_show_all) !in it } }
    }

    /** The city's water: an account and the sum (100 to 50 000, 1 % fee). */
    private val water = FinancePaymentsBackend.Service("water", "City water", "utilities", 7, listOf(
        Field("defaultTextField", "account", "Account"),
        Field("amountTextField", "amount", "Sum", minAmount = 100, maxAmount = 50_000),
    ), feePercent = 1.0)

    /**
     * Waits until the RecyclerView has bound a holder at position, counted from 0 in the service's
     * field order.
     */
    private fun Fragment.field(position: Int): View {
        val fields = requireView().findViewById<RecyclerView>(R.id.mfs_payment_input_fields)
        return LoginFromStart.waitFor { fields.findViewHolderForAdapterPosition(position)?.itemView }
    }

    /**
     * Depth-first search for an EditText. runCatching turns a branch without one into null, so the
     * search goes on. That covers a failed cast on a leaf and a firstNotNullOf that finds nothing.
     * The call throws when there is no EditText anywhere.
     */
    private fun editTextIn(view: View): EditText = view as? EditText ?: (0 until (view as ViewGroup).childCount).map(view::getChildAt)
        .firstNotNullOf { runCatching { editTextIn(it) }.getOrNull() }

    private fun type(field: View, text: String) {
        editTextIn(field).setText(text)
        screen.idle()
    }

    /** On the service's form, once every field is filled: pay, the fee's confirm sheet, the SMS code, the result page. */
    private fun pay(form: Fragment) {
        // The pay button is enabled only once every field is valid; waiting for that avoids a tap
        // that does nothing.
        LoginFromStart.waitFor { form.requireView().findViewById<View>(R.id.mfs_payment_btn).takeIf { it.isEnabled } }.tap()
        app.awaitPage(R.id.confirmPaymentFragment)
        app.clickInSheet("groupButtonPrimary")
        val code = app.page<Fragment>(R.id.codeValidationFragment)
        // The page has heard that the code went (its resend countdown shows) before the code is typed.
        screen.await { code.requireView().findViewById<TextView>(R.id.code_validation_resend).text.takeIf { it.isNotEmpty() } }
        // The code typed is the backend's latest code for the number, awaited until the backend
        // has one.
        type(code.requireView().findViewById(R.id.code_validation_input), screen.await { backend.finance.lastCode(own) })
        app.awaitPage(R.id.resultFragment)
    }

    @Test
    fun `a paid service saved as a favourite on its result page is paid again from the hub's favourites row with its account and sum`() {
        // 5 000 on the balance covers two payments of 1 000 with their fees.
        app.open(balance = 5_000.0) {
            sections += FinanceBackend.Section("Payments", "PAYMENTS", listOf(FinanceBackend.HubOperation("Utilities", "utilities", "PAYMENT_CATEGORY")))
            backend.financePayments.services += water
        }
        screen.click("Utilities")
        val services = app.page<Fragment>(R.id.paymentListFragment)
        (LoginFromStart.waitFor { findText(services.requireView(), "City water") }.parent as View).tap()
        val form = app.page<Fragment>(R.id.mfsPaymentFragment)
        // water's fields in order: the account at 0 and the sum at 1.
        type(form.field(0), "445566")
        type(form.field(1), "1000")
        pay(form)
        screen.click("Add to favourites")
        // Waits for the backend to hold exactly one payment favourite for the number; singleOrNull
        // is null while there are none or more than one.
        screen.await { backend.finance.favorites.singleOrNull { it.msisdn == own && it.type == "PAYMENT" } }

        screen.click(app.text(R.string.mfs_result_return_to_main))
        // The hub's favourites row shows the saved favourite under the service's title.
        screen.click("City water")
        // The favourite's account and sum fill the form.
        val again = app.page<Fragment>(R.id.mfsPaymentFragment)
        LoginFromStart.waitFor { findText(again.field(0), "445566") }
        pay(again)
        // 5 000 − 2 × (1 000 + 1 % fee of 10) = 5 000 − 2 020 = 2 980.
        assertEquals(2_980.0, backend.balances[own]!!, 0.001)
        // it + it is the same map twice, once for each done payment.
        assertEquals(listOf(mapOf("account" to "445566", "amount" to "1000")).let { it + it },
            backend.financePayments.payments.values.filter { it.done }.map { it.values })
    }

    @Test
    fun `a favourite payment of the list opens its service's form filled with its account and sum`() {
        backend.financePayments.services += water
        backend.financePayments.categories += FinancePaymentsBackend.Category("utilities", "Utilities")
        // serviceCode and templateId match water's "water" and 7; water's category "utilities"
        // gives the row its subtitle.
        val list = openList(FinanceBackend.Favorite(1, own, "PAYMENT", "City water", serviceCode = "water", templateId = 7,
            fields = mapOf("account" to "445566", "amount" to "1000")))
        // Under its name, what the payment is for, in words.
        assertEquals("Utilities", row(list, "City water")!!.findViewById<TextView>(R.id.layout_favorite_item_subtitle).text.toString())
        row(list, "City water")!!.tap()
        val form = app.page<Fragment>(R.id.mfsPaymentFragment)
        LoginFromStart.waitFor { findText(form.field(0), "445566") }
        // An enabled pay button shows that the filled account and sum pass the form's rules (1 000
        // is within 100 to 50 000).
        LoginFromStart.waitFor { form.requireView().findViewById<View>(R.id.mfs_payment_btn).takeIf { it.isEnabled } }
    }
}
