/*
 * Starts Koin with the core data, network and version-check modules against a BackendStub server,
 * then resolves real objects from the global context. One test follows a version check through
 * LaunchRepository. The other sends a raw call through the default OkHttpClient and watches a 401
 * be answered by a token refresh, whose new pair lands in SecurityDataSource. tearDown stops Koin
 * so that each test starts a fresh context.
 */
package kz.evtedor.tele2.di

import kz.lanvifen.core.data.di.coreDataModule
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kz.evtedor.backend.BackendStub
import kz.evtedor.tele2.ui.launcher.data.repository.LaunchRepository
import kz.lanvifen.deprecated.core_application.data.constants.CoreVariables
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.data.prefs.SecurityDataSource
import kz.zalvafen.checkversion.api.domain.model.AppType
import kz.zalvafen.checkversion.impl.di.checkVersionModule
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

/** The network Koin module against the backend stand-in, reached through the base-URL setting. */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {

    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        // This global setting is assigned on every setUp, so a value left by another test does not
        // decide the refresh endpoint here.
        CoreVariables.REFRESH_TOKEN_END_POINT = "v1/auth/oauth/token"
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(coreDataModule, networkModule, checkVersionModule(AppType.TELE_2))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun `the version check reaches the stand-in and reads its answer`() = runBlocking {
        // The versions entry is keyed by platform name. The assertions expect type soft for this
        // minimum and latest pair, and the title passed through unchanged.
        backend.versions["ANDROID"] = BackendStub.AppVersions(minimum = "1.0.0", latest = "2.0.0", title = "New")

        // The cast throws if the check returned an error, which fails the test with a cast
        // exception rather than an assertion message.
        val result = GlobalContext.get().get<LaunchRepository>().checkVersion() as ResultApi.Success

        assertEquals("soft", result.data?.type)
        assertEquals("New", result.data?.data?.title)
    }

    @Test
    fun `a 401 refreshes the pair at the gateway's token endpoint and keeps it`() {
        val tokens = GlobalContext.get().get<SecurityDataSource>()
        tokens.accessToken = "old-access"
        tokens.refreshToken = "old-refresh"
        // Answers 200 only to the new bearer and 401 to anything else, so a 200 at the end proves
        // the call was repeated with the refreshed token.
        backend.on("GET", "v1/user/profile") { request ->
            if (request.getHeader("Authorization") == "Bearer new-access") backend.json(200, mapOf("ok" to true))
            else backend.error(401, "expired")
        }
        // The refresh is served only at the apigw-prefixed path, although REFRESH_TOKEN_END_POINT
        // is set without the prefix. A refresh sent elsewhere would leave the profile call at 401.
        backend.on("POST", "apigw/v1/auth/oauth/token") {
            backend.json(200, mapOf("access_token" to "new-access", "refresh_token" to "new-refresh"))
        }
        val client = GlobalContext.get().get<OkHttpClient>(named(DEFAULT_OKHTTP))

        val code = client.newCall(Request.Builder().url(backend.url() + "apigw/v1/user/profile").build()).execute().code

        assertEquals(200, code)
        assertEquals("new-access", tokens.accessToken)
        assertEquals("new-refresh", tokens.refreshToken)
    }
}
