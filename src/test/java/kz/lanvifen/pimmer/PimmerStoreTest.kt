package kz.lanvifen.pimmer

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import kz.evtedor.App
import kz.evtedor.LoginFromStart.waitFor
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.PimmerBackend
import kz.evtedor.forgetApp
import kz.lanvifen.pimmer.impl.presentation.feature.pimmer.PimmerActivity
import com.dev.pimmer.ui.PimStoreActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A store opened in the shop as the store choice opens it (PimmerFromStartTest): main page, categories, search with hints. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PimmerStoreTest {

    @Before
    fun setUp() {
        backend.pimmer.shops["s2"] = PimmerBackend.Shop("s2").apply {
            categories += PimmerBackend.ShopCategory("c1000001", "Bouquets")
            categories += PimmerBackend.ShopCategory("c1000002", "Roses", parentId = "c1000001")
            products += PimmerBackend.ShopProduct("p1000001", "Red roses", "c1000002", price = 9000)
            products += PimmerBackend.ShopProduct("p1000002", "Tulips", "c1000001", price = 5000)
            mainPage += PimmerBackend.MainPageBlock("Catalogue", categoryIds = listOf("c1000001"))
            mainPage += PimmerBackend.MainPageBlock("Popular", productIds = listOf("p1000002"))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
    }

    @Test
    fun browsesTheMainPageACategoryAndSearchesWithHints() {
        val shop = Robolectric.buildActivity(PimmerActivity::class.java, open("s2")).setup().get()
        shown(shop, "Catalogue")
        shown(shop, "Tulips")
        shown(shop, "Bouquets").performClick()
        shown(shop, "Roses")
        shop.onBackPressedDispatcher.onBackPressed()
        shown(shop, "Popular")

        val search = views(shop.window.decorView).filterIsInstance<EditText>().single()
        search.requestFocus()
        search.setText("ros")
        shown(shop, "Red roses").performClick()
        waitFor { views(shop.window.decorView).filterIsInstance<TextView>().singleOrNull { it.text == "Red roses" && it !is EditText } }
        search.requestFocus()
        search.setText("lilies")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shown(shop, "Nothing found")
    }

    @Test
    fun aStoreTheShopLacksShowsItsError() {
        val shop = Robolectric.buildActivity(PimmerActivity::class.java, open("s9")).setup().get()
        shown(shop, "The shop did not answer")
    }

    private fun open(storeId: String) = Intent(ApplicationProvider.getApplicationContext(), PimmerActivity::class.java)
        .putExtra(PimStoreActivity.EXTRA_STORE_ID, storeId)

    private fun shown(shop: PimmerActivity, text: String): TextView = runCatching {
        waitFor { views(shop.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it !is EditText } }
    }.getOrElse { throw AssertionError("\"$text\" not shown") }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    companion object {
        private val backend = BackendStub()

        /** App reads the backend's URL as it starts, before a test's own set-up. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.shutdown()
            System.clearProperty(BackendStub.URL_PROPERTY)
        }
    }
}
