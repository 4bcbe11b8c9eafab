/*
 * Pays a utilities service from a fresh start through the hub's category list, the service's form,
 * the fee's confirm sheet and the SMS code page. openForm seeds a section, two categories and the
 * electricity service, then walks to the service's form. fill enters the account, the month and
 * the sum in field order. Each test checks the screen, the backend's balance and the backend's
 * payments. The tests cover a paid service, field validation, an unknown account, a cancelled
 * sheet, and a balance too low for the sum plus its fee.
 */
package kz.evtedor.finance

import kz.evtedor.tap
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
import kz.evtedor.backend.FinancePaymentsBackend.Category
import kz.evtedor.backend.FinancePaymentsBackend.Field
import kz.evtedor.findText
import kz.evtedor.tap
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.payment.regular.pick_item.PickItemDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pay for services from App's start: launcher, login, a new PIN, the shell's "showFinance", the hub's payment category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PayForServicesFromStartTest {

    private val app = HubFromStart()
    private val own = app.own
    private val payments get() = app.backend.financePayments

    /** Utilities' electricity (beside a category closed today): an account of six digits it knows, the month, the sum (100 to 50 000, 1 % fee) and the debt's line. */
    private val electricity = FinancePaymentsBackend.Service("alseco", "Alseco", "electricity", 11, listOf(
        Field("defaultTextField", "account", "Account", regex = "\\d{6}", regexError = "Six digits", inputValueType = "NUMERICAL"),
        Field("dropdownField", "period", "Month", items = mapOf("01" to "January", "02" to "February")),
        Field("amountTextField", "amount", "Sum", minAmount = 100, maxAmount = 50_000, suggestions = listOf(1000, 2000)),
        Field("textField", "debt", title = "1500", titleText = "Debt"),
    ), feePercent = 1.0, accounts = setOf("123456"))

    @After
    fun tearDown() = app.close()

    /**
     * The 5 000 default covers a 2 000 sum and its 20 fee.
     */
    private fun openForm(balance: Double = 5_000.0): Fragment {
        app.open(balance) {
            sections += FinanceBackend.Section("Payments", "PAYMENTS", listOf(FinanceBackend.HubOperation("Utilities", "utilities", "PAYMENT_CATEGORY")))
            // Gas is disabled, and the list is checked not to show it.
            payments.categories += listOf(Category("electricity", "Electricity", "utilities"), Category("gas", "Gas", "utilities", disabled = true))
            payments.services += electricity
        }
        app.screen.click("Utilities")
        val list = app.page<Fragment>(R.id.paymentListFragment)
        // The row is the parent of the view showing the category's name.
        val electricityRow = LoginFromStart.waitFor { findText(list.requireView(), "Electricity") }.parent as View
        assertTrue(findText(list.requireView(), "Gas") == null)
        electricityRow.tap()
        // The category's page is the nav host's next primary fragment, once it differs from the
        // list and has a view.
        val category = LoginFromStart.waitFor {
            (app.hub.parentFragmentManager.primaryNavigationFragment as? Fragment)?.takeIf { it !== list && it.view != null }
        }
        (LoginFromStart.waitFor { findText(category.requireView(), "Alseco") }.parent as View).tap()
        return app.page(R.id.mfsPaymentFragment)
    }

    /**
     * Positions follow electricity's fields: 0 account, 1 month, 2 sum, 3 debt.
     */
    private fun Fragment.field(position: Int): View {
        val fields = requireView().findViewById<RecyclerView>(R.id.mfs_payment_input_fields)
        return LoginFromStart.waitFor { fields.findViewHolderForAdapterPosition(position)?.itemView }
    }

    private fun type(field: View, text: String) {
        (field as? EditText ?: editTextIn(field as ViewGroup)).setText(text)
        app.screen.idle()
    }

    /**
     * Depth-first: runCatching turns a child group without an EditText into null so the search
     * goes on; the call throws when no EditText is found.
     */
    private fun editTextIn(group: ViewGroup): EditText = (0 until group.childCount).map(group::getChildAt).firstNotNullOf {
        it as? EditText ?: (it as? ViewGroup)?.let { child -> runCatching { editTextIn(child) }.getOrNull() }
    }

    /** Fills the account, picks the month in its choices and types the sum. */
    private fun fill(form: Fragment, account: String) {
        type(form.field(0), account)
        // The month is a dropdown; tapping it opens the pick dialog instead of taking typed text.
        form.field(1).tap()
        app.awaitPage(R.id.pickItemDialogFragment)
        val choices = LoginFromStart.waitFor { form.parentFragmentManager.fragments.filterIsInstance<PickItemDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        (LoginFromStart.waitFor { findText(choices.requireView(), "February") }.parent as View).tap()
        // The pick only reaches the form once the select button is pressed.
        choices.requireView().findViewById<View>(R.id.pick_item_select_btn).tap()
        app.awaitPage(R.id.mfsPaymentFragment)
        // The form shows "February", while the payment stores its key "02".
        LoginFromStart.waitFor { findText(form.field(1), "February") }
        type(form.field(2), "2000")
    }

    private fun Fragment.payButton(): View = requireView().findViewById(R.id.mfs_payment_btn)

    @Test
    fun `a service of a category is paid with its form, fee and SMS code, and the balance pays it`() {
        val form = openForm()
        // The balance it is paid from, under the number.
        LoginFromStart.waitFor { findText(form.requireView(), "5 000 ₸") }
        // The debt's line is a plain text field at position 3, titled "Debt".
        assertTrue(findText(form.field(3), "Debt") != null)
        fill(form, "123456")
        LoginFromStart.waitFor { form.payButton().takeIf { it.isEnabled } }.tap()

        app.awaitPage(R.id.confirmPaymentFragment)
        // 1 % of 2 000 gives the 20 fee.
        app.screen.await { app.screen.texts().firstOrNull { "Amount 2 000 ₸" in it && "Fee 20 ₸" in it } }
        app.clickInSheet("groupButtonPrimary")
        val code = app.page<Fragment>(R.id.codeValidationFragment)
        // The page has heard that the code went (its resend countdown shows) before the code is typed.
        app.screen.await { code.requireView().findViewById<TextView>(R.id.code_validation_resend).text.takeIf { it.isNotEmpty() } }
        type(code.requireView().findViewById(R.id.code_validation_input), app.screen.await { app.backend.finance.lastCode(own) })

        app.awaitPage(R.id.resultFragment)
        app.screen.await { app.screen.texts().takeIf { "Alseco" in it && "February" in it && "123456" in it && "2 000 ₸" in it && "20 ₸" in it } }
        // 5 000 − 2 000 − 20 = 2 980.
        assertEquals(2_980.0, app.backend.balances[own]!!, 0.001)
        // The month is saved as its key "02", not as "February".
        assertEquals(mapOf("account" to "123456", "period" to "02", "amount" to "2000"), payments.payments.values.single().values)
    }

    @Test
    fun `the pay button waits for every field and a sum within bounds, and an account the service does not know opens the failure page`() {
        val form = openForm()
        // Five digits fail the \d{6} rule, so pay stays disabled.
        type(form.field(0), "12345")
        assertFalse(form.payButton().isEnabled)
        // 654321 passes the six-digit rule but is not in the service's accounts, which hold only
        // "123456".
        fill(form, "654321")
        // 50 is below the 100 minimum.
        type(form.field(2), "50")
        assertFalse(form.payButton().isEnabled)
        LoginFromStart.waitFor { findText(form.field(2), "The sum must be at least 100 ₸") }
        // 60 000 is above the 50 000 maximum.
        type(form.field(2), "60000")
        LoginFromStart.waitFor { findText(form.field(2), "The sum must be at most 50 000 ₸") }
        type(form.field(2), "2000")
        LoginFromStart.waitFor { form.payButton().takeIf { it.isEnabled } }.tap()
        app.awaitPage(R.id.confirmPaymentFragment)
        app.clickInSheet("groupButtonPrimary")

        // The unknown account is refused only after confirming: the failure page shows, nothing is
        // paid and the balance stays 5 000.
        app.awaitPage(R.id.resultFragment)
        app.awaitText(app.text(R.string.mfs_result_failure_title))
        assertTrue(payments.payments.isEmpty())
        assertEquals(5_000.0, app.backend.balances[own]!!, 0.001)
    }

    @Test
    fun `cancelling the fee's confirmation leaves the form with its pay button ready again`() {
        val form = openForm()
        fill(form, "123456")
        LoginFromStart.waitFor { form.payButton().takeIf { it.isEnabled } }.tap()
        app.awaitPage(R.id.confirmPaymentFragment)
        // groupButtonSecondary cancels the fee's sheet and returns to the form.
        app.clickInSheet("groupButtonSecondary")

        app.awaitPage(R.id.mfsPaymentFragment)
        LoginFromStart.waitFor { form.payButton().takeIf { it.isEnabled } }
        assertTrue(payments.payments.isEmpty())
    }

    @Test
    fun `with too little on the balance for the sum and its fee the form says so and nothing is paid`() {
        // 2 010 is 10 short of 2 000 plus its 20 fee.
        val form = openForm(balance = 2_010.0)
        fill(form, "123456")
        LoginFromStart.waitFor { form.payButton().takeIf { it.isEnabled } }.tap()
        app.awaitPage(R.id.confirmPaymentFragment)
        app.clickInSheet("groupButtonPrimary")

        app.awaitPage(R.id.mfsPaymentFragment)
        // The message is searched for in the whole window, not only in the form's view.
        LoginFromStart.waitFor { findText(form.requireActivity().window.decorView, "Not enough money on the balance") }
        assertTrue(payments.payments.isEmpty())
        assertEquals(2_010.0, app.backend.balances[own]!!, 0.001)
    }
}
