package kz.evtedor.finance

import android.view.View
import kz.evtedor.App
import kz.evtedor.backend.FinanceBackend
import kz.evtedor.findText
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
    private val screen get() = app.screen

    @After
    fun tearDown() = app.close()

    /** The hub with [favorites] of the number, then its favourites' "Show all": the list, once its rows show. */
    private fun openList(vararg favorites: FinanceBackend.Favorite): FavoriteListFragment {
        app.open { this.favorites += favorites }
        screen.click(app.text(R.string.mfs_show_all))
        val list = app.page<FavoriteListFragment>(R.id.favoriteListFragment)
        favorites.forEach { favorite -> screen.await<View> { row(list, favorite.title) } }
        return list
    }

    /** The list's row showing [title], once laid out on a phone's screen (Robolectric's window never draws). */
    private fun row(list: FavoriteListFragment, title: String): View? = list.requireView().run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findText(this, title)?.parent as View?
    }

    /** The row's close icon, then the confirm sheet, which names the favourite. */
    private fun askToDelete(list: FavoriteListFragment, title: String) {
        row(list, title)!!.findViewById<View>(R.id.layout_favorite_item_close_icon).performClick()
        screen.idle()
        app.awaitPage(R.id.confirmFragment)
        app.awaitText(app.text(R.string.mfs_delete_favorite_title))
        app.awaitText(title)
    }

    private fun savedTitles() = backend.finance.favorites.filter { it.msisdn == own }.map { it.title }

    @Test
    fun `a favourite deleted from the list after the confirm sheet is gone at the stand-in, from the list and from the hub's row`() {
        val list = openList(
            FinanceBackend.Favorite(1, own, "TRANSFER", "Mum", recipient = "7471234567", amount = 700),
            FinanceBackend.Favorite(2, own, "PAYMENT", "Home internet", serviceCode = "internet", templateId = 3,
                fields = mapOf("account" to "12345")),
        )
        askToDelete(list, "Mum")
        app.clickInSheet("groupButtonPrimary")

        app.awaitPage(R.id.favoriteListFragment)
        screen.await { savedTitles().takeIf { it == listOf("Home internet") } }
        screen.await { list.takeIf { row(it, "Mum") == null && row(it, "Home internet") != null } }

        list.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.payment_list_toolbar).let { toolbar ->
            (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton }.performClick()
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
        assertEquals(listOf("Mum"), savedTitles())
        assertEquals(true, row(list, "Mum") != null)

        // A user's pause: the row's icon drops a tap within a second of the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        askToDelete(list, "Mum")
        app.clickInSheet("groupButtonPrimary")
        app.awaitPage(R.id.mainPageContainerFragment)
        assertEquals(emptyList<String>(), savedTitles())
        screen.await { screen.texts().takeIf { app.text(R.string.mfs_show_all) !in it } }
    }
}
