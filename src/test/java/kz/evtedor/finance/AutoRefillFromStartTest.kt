package kz.evtedor.finance

import androidx.viewpager2.widget.ViewPager2
import kz.evtedor.App
import kz.evtedor.backend.FinanceBackend
import kz.evtedor.backend.TariffBackend
import kz.zalvafen.core.ui.compose.mvi.DEBOUNCE_EFFECT_TIMEOUT_MS
import kz.zalvafen.finance.R
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Auto-refill from App's start: launcher, login, a new PIN, the shell's "showFinance", the hub's auto-pay operation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AutoRefillFromStartTest {

    private val app = HubFromStart()
    private val backend = app.backend
    private val own = app.own
    private val screen get() = app.screen
    private val nav get() = app.nav

    @After
    fun tearDown() = app.close()

    /** The hub's payments, holding the auto-pay operation. */
    private val autoPay = FinanceBackend.Section("Payments", "PAYMENTS", listOf(FinanceBackend.HubOperation("Auto-refill", "autopay", "AUTO_PAY")))

    /** A number with a saved card and a tariff, and [refills]; the hub's payments hold the auto-pay operation, which is tapped. */
    private fun start(vararg refills: FinanceBackend.Subscription) {
        app.open {
            sections += autoPay
            tariffOf(own, "2026-12-20T00:00:00")
            savedCards += FinanceBackend.SavedCard("11", own, "440043...1234")
            operators["747"] = FinanceBackend.Operator("Tele2", "TELE2", "tele2.png", isClientInternal = true)
            refills.forEach { subscriptions[it.id] = it }
        }
        screen.click("Auto-refill")
    }

    /** The number's one tariff record: "Everyday" at 3 000 a month, its next charge on [nextWriteOff]. */
    private fun tariffOf(number: String, nextWriteOff: String?) {
        backend.tariff.tariffs["7"] = TariffBackend.Tariff("7", "Everyday", price = 3000, minutes = 100, gigabytes = 10)
        backend.tariff.add(TariffBackend.Subscriber(number, tariffId = "7", nextWriteOff = nextWriteOff))
    }

    private fun text(id: Int) = app.text(id)

    private fun awaitPage(id: Int) = app.awaitPage(id)

    private fun awaitText(text: String) = app.awaitText(text)

    private fun clickTag(tag: String) = app.clickTag(tag)

    private fun clickInSheet(tag: String) = app.clickInSheet(tag)

    /** The card picker sheet's first card, then (after a user's pause, as the page drops an effect that follows another within the double-tap time) the page's add button. */
    private fun pickCardAndAdd(page: String) {
        clickTag("${page}Card")
        screen.click("4400 43** **** 1234")
        Thread.sleep(DEBOUNCE_EFFECT_TIMEOUT_MS)
        clickTag("${page}AddButton")
    }

    /** A refill page's delete, then (after a user's pause, as the page drops an effect that follows the one that opened it within the double-tap time) the confirm sheet's button. */
    private fun deleteAndConfirm() {
        clickTag("RefillEditScreenDeleteButton")
        awaitPage(R.id.confirmFragment)
        awaitText(text(R.string.mfs_delete_refill_title))
        Thread.sleep(DEBOUNCE_EFFECT_TIMEOUT_MS)
        clickInSheet("groupButtonPrimary")
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun `with no auto-refill the FAQ page opens, and its first refill by tariff pays the tariff's fee from the card picked after a turn`() {
        start()
        awaitPage(R.id.refillFaqFragment)
        awaitText(text(R.string.mfs_refill_faq_title))
        screen.click(text(R.string.mfs_refill_faq_btn))

        awaitPage(R.id.newRefillContainerFragment)
        // The balance, and the tariff's line with the day of its next charge.
        screen.await { screen.texts().takeIf { "2 500 ₸" in it && "Everyday" in it && "Next charge: 20 December 2026" in it } }
        // The card picker, made again when the phone turns, shows whole, and the card picked then reaches the page.
        clickTag("RefillByTariffScreenCard")
        awaitPage(R.id.pickCardBottomSheetFragment)
        app.turn()
        app.assertSheetWhole(text(R.string.mfs_refill_pick_card_title), "4400 43** **** 1234", text(R.string.mfs_add_new_card))
        screen.click("4400 43** **** 1234")
        awaitPage(R.id.newRefillContainerFragment)
        awaitText("4400 43** **** 1234")
        Thread.sleep(DEBOUNCE_EFFECT_TIMEOUT_MS)
        clickTag("RefillByTariffScreenAddButton")

        awaitPage(R.id.resultFragment)
        awaitText(text(R.string.mfs_refill_success_title))
        screen.await { screen.texts().takeIf { "3 000 ₸" in it && "4400 43** **** 1234" in it } }
        val added = backend.finance.subscriptions.values.single()
        assertEquals(listOf("BY_FEE", own, 3000, "11"), listOf(added.type, added.phone, added.amount, added.cardId))
        screen.click(text(R.string.mfs_result_open_auto_refills))
        awaitPage(R.id.refillMainFragment)
        awaitText("Everyday")
    }

    @Test
    fun `the auto-refill page refuses a refill over the limit, then adds one by balance from a saved card and lists it`() {
        start(FinanceBackend.Subscription("sub-0", own, "BY_THRESHOLD", own, 1000, "11", threshold = 500))
        awaitPage(R.id.refillMainFragment)
        awaitText("When the balance is below 500 ₸")
        // At the number's limit the page says so and stays; with room for one more it opens the new refill's tabs.
        backend.finance.refillLimit = 1
        screen.click(text(R.string.mfs_refill_add_refill_btn))
        awaitText(backend.finance.refillLimitMessage)
        backend.finance.refillLimit = 3
        screen.click(text(R.string.mfs_refill_add_refill_btn))
        awaitPage(R.id.newRefillContainerFragment)
        val container = app.hub.parentFragmentManager.primaryNavigationFragment!!
        container.requireView().findViewById<ViewPager2>(R.id.new_refill_container_view_pager).currentItem = 1
        awaitText(text(R.string.mfs_refill_balance_phone_description))
        screen.type("7471234567", "2000", "300")
        pickCardAndAdd("RefillByBalanceScreen")

        awaitPage(R.id.resultFragment)
        awaitText(text(R.string.mfs_refill_success_title))
        val added = backend.finance.subscriptions.values.single { it.id != "sub-0" }
        assertEquals(listOf("BY_THRESHOLD", "7471234567", "2000", "300"), listOf(added.type, added.phone, "${added.amount}", "${added.threshold}"))
        screen.click(text(R.string.mfs_result_open_auto_refills))
        screen.await { screen.texts().takeIf { "When the balance is below 300 ₸" in it && "+7 747 123 45 67" in it } }
        assertEquals(R.id.refillMainFragment, nav.currentDestination?.id)
    }

    @Test
    fun `a refill's page shows it and deletes it after the confirm sheet, and with none left the auto-refill page turns to the FAQ`() {
        start(FinanceBackend.Subscription("sub-0", own, "BY_THRESHOLD", "7471234567", 1000, "11", threshold = 500))
        awaitPage(R.id.refillMainFragment)
        screen.click("When the balance is below 500 ₸")
        awaitPage(R.id.refillByBalanceEditFragment)
        screen.await { screen.texts().takeIf { "+7 747 123 45 67" in it && "4400 43** **** 1234" in it && "1 000 ₸" in it } }

        deleteAndConfirm()

        awaitPage(R.id.refillFaqFragment)
        assertEquals(emptyMap<String, FinanceBackend.Subscription>(), backend.finance.subscriptions)
    }

    @Test
    fun `a first refill by tariff from a new card goes through the confirm sheet and the bank's page, then pays from the card added there`() {
        app.open { sections += autoPay; tariffOf(own, null) }
        screen.click("Auto-refill")
        awaitPage(R.id.refillFaqFragment)
        screen.click(text(R.string.mfs_refill_faq_btn))
        awaitPage(R.id.newRefillContainerFragment)
        awaitText("Everyday")
        clickTag("RefillByTariffScreenCard")
        screen.click(text(R.string.mfs_add_new_card))
        Thread.sleep(DEBOUNCE_EFFECT_TIMEOUT_MS)
        clickTag("RefillByTariffScreenAddButton")
        awaitPage(R.id.confirmFragment)
        Thread.sleep(DEBOUNCE_EFFECT_TIMEOUT_MS)
        clickInSheet("groupButtonPrimary")

        // The bank's page opens in the browser; the user saves a card there and, a while later, comes back to the app.
        val link = app.screen.await { shadowOf(app.shell.get()).nextStartedActivity }.data.toString()
        OkHttpClient().newCall(Request.Builder().url(link).post(FormBody.Builder().add("cardNumber", "5555555555554444").build()).build())
            .execute().use { assertEquals(200, it.code) }
        Thread.sleep(DEBOUNCE_EFFECT_TIMEOUT_MS)
        app.shell.pause().resume()

        awaitPage(R.id.resultFragment)
        awaitText(text(R.string.mfs_refill_success_title))
        val card = backend.finance.savedCards.single()
        val added = backend.finance.subscriptions.values.single()
        assertEquals(listOf(own, "555555...4444", "BY_FEE", card.id, 3000), listOf(card.msisdn, card.cardMask, added.type, added.cardId, added.amount))
    }

    @Test
    fun `a refill by tariff's page shows the tariff, its fee and the card, and its delete leaves the other refill listed`() {
        start(
            FinanceBackend.Subscription("sub-0", own, "BY_FEE", own, 3000, "11"),
            FinanceBackend.Subscription("sub-1", own, "BY_THRESHOLD", "7471234567", 1000, "11", threshold = 500),
        )
        awaitPage(R.id.refillMainFragment)
        awaitText("When the balance is below 500 ₸")
        screen.click("Everyday")
        awaitPage(R.id.refillByTariffEditFragment)
        screen.await { screen.texts().takeIf { "3 000 ₸" in it && "4400 43** **** 1234" in it && it.any { t -> t.startsWith("20 ") && t.endsWith(" 2026") } } }

        deleteAndConfirm()

        awaitPage(R.id.refillMainFragment)
        screen.await { screen.texts().takeIf { "When the balance is below 500 ₸" in it && "Everyday" !in it } }
        assertEquals(listOf("sub-1"), backend.finance.subscriptions.keys.toList())
    }

    @Test
    fun `a refill's delete that the stand-in refuses leaves its page open with the answer, and the delete can be tried again`() {
        start(FinanceBackend.Subscription("sub-0", own, "BY_THRESHOLD", "7471234567", 1000, "11", threshold = 500))
        awaitPage(R.id.refillMainFragment)
        screen.click("When the balance is below 500 ₸")
        awaitPage(R.id.refillByBalanceEditFragment)
        // Meanwhile the refill is gone at the stand-in (deleted from another device).
        val gone = backend.finance.subscriptions.remove("sub-0")!!

        deleteAndConfirm()
        screen.await { screen.texts().firstOrNull { "404" in it } }
        assertEquals(R.id.refillByBalanceEditFragment, nav.currentDestination?.id)

        backend.finance.subscriptions[gone.id] = gone
        Thread.sleep(DEBOUNCE_EFFECT_TIMEOUT_MS)
        deleteAndConfirm()
        awaitPage(R.id.refillFaqFragment)
        assertEquals(emptyMap<String, FinanceBackend.Subscription>(), backend.finance.subscriptions)
    }

    @Test
    fun `when the cards can't be fetched the auto-refill page says so`() {
        backend.on("GET", "mfs-transfers/cards") { backend.error(500, "Cards are resting") }
        start(FinanceBackend.Subscription("sub-0", own, "BY_THRESHOLD", own, 1000, "11", threshold = 500))
        awaitPage(R.id.refillMainFragment)
        awaitText("Cards are resting")
    }

    @Test
    fun `when the number's refills can't be fetched the auto-pay opens the failure page, whose button returns to the hub`() {
        // No tariff for the number at the stand-in: the refills' fetch, which asks for it too, fails.
        app.open { sections += autoPay }
        screen.click("Auto-refill")
        awaitPage(R.id.resultFragment)
        awaitText(text(R.string.mfs_result_failure_title))
        screen.click(text(R.string.mfs_result_return_to_main))
        awaitPage(R.id.mainPageContainerFragment)
    }
}
