/*
 * Drives the hub from a fresh start with the digital card flag switched on in the backend's remote
 * settings under "ft-config", then checks that tapping the header's balance card opens the card
 * page. The block passed to open runs after BackendStub has started and before login. It builds
 * and refreshes a flag fetcher against the backend, hands it to Koin as the Fetcher, and adds a
 * blocked card to the finance backend.
 */
package kz.evtedor.finance

import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import kz.evtedor.App
import kz.zalvafen.core.domain.fetcher.Fetcher
import kz.zalvafen.feature.toggle.data.FeatureToggleApi
import kz.zalvafen.feature.toggle.data.RemoteFeatureToggleFetcher
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kz.evtedor.backend.FinanceBackend
import kz.zalvafen.finance.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The digital card from App's start: launcher, login, a new PIN, the shell's "showFinance", the header's card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DigitalCardFromStartTest {

    private val app = HubFromStart()

    @After
    fun tearDown() = app.close()

    @Test
    fun `the header's card opens the card's page with its number, balance and block`() {
        app.backend.remoteSettings["ft-config"] =
            JsonParser.parseString("""{"is_digital_card_feature_enabled": {"enabled": true}}""").asJsonObject
        app.open {
            // The app loads its flags once as it starts, before a test names the stand-in's address: load them from there.
            val api = Retrofit.Builder().baseUrl(app.backend.url()).addConverterFactory(GsonConverterFactory.create()).build()
                .create(FeatureToggleApi::class.java)
            // refresh runs under runBlocking, so the enabled flag is loaded before loadKoinModules
            // gives this fetcher to the app.
            val flags = RemoteFeatureToggleFetcher(api, "1.12.1").apply { runBlocking { refresh() } }
            loadKoinModules(module { single<Fetcher> { flags } })
            // The block's receiver is backend.finance, so digitalCards is the finance backend's
            // list; blocked = true is what puts mfs_card_blocked on the card page.
            digitalCards += FinanceBackend.DigitalCard("card-1", app.own, 12_000.0, "4400430012341234", blocked = true)
        }
        // Waits for the card's 12 000, which differs from the number's default 2 500 balance,
        // before clicking the header's card.
        app.awaitText("12 000 ₸")
        app.clickTag("MainPageHeaderBalanceCard")

        app.awaitPage(R.id.cardFragment)
        // The card number shows only its last four digits, 1234 of "4400430012341234".
        app.screen.await { app.screen.texts().takeIf { "•••• 1234" in it && "12 000 ₸" in it && app.text(R.string.mfs_card_blocked) in it } }
    }
}
