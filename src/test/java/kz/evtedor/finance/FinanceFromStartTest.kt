package kz.evtedor.finance

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.FinanceBackend
import kz.evtedor.backend.HomeBackend
import kz.evtedor.forgetApp
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.finance.R
import kz.zalvafen.finance.presentation.main.MainPageContainerFragment
import kz.zalvafen.finance.presentation.main.MainPageContainerSharedViewModel
import kz.zalvafen.finance.presentation.main.operations.MfsMainPageFragment
import kz.zalvafen.finance.presentation.main.operations.MfsMainPageViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The finance hub from App's start: the launcher, the login and a new PIN, then the shell follows "showFinance". */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FinanceFromStartTest {

    private val own = "7001234567"
    private val backend = BackendStub()

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun `the shell opens the finance hub with the balance, the sections and the banners`() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        backend.auth.addAccount(own, "secret123")
        backend.home.add(HomeBackend.Subscriber(own, name = "Aigerim", balance = 50f))
        backend.finance.add(FinanceBackend.Wallet(own, balance = 2_500.0))
        backend.finance.sections += FinanceBackend.Section("Transfers", "TRANSFERS",
            listOf(FinanceBackend.HubOperation("To a number", "sim2sim", "TRANSFER_CATEGORY")))
        backend.finance.banners += FinanceBackend.Banner("cashback", "Cashback", "type-QR_PAY")

        val intent = LoginFromStart.login(own, "secret123")
        intent.putExtra("extraDeeplinkUri", "https://app.example/open?deep_link_value=showFinance")
        val shell = Robolectric.buildActivity(AuthorizedActivity::class.java, intent).setup().get()
        val host = shell.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        LoginFromStart.waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.mainPageContainerFragment } }
        val hub = LoginFromStart.waitFor { host.childFragmentManager.primaryNavigationFragment as? MainPageContainerFragment }

        val header = hub.getViewModel<MainPageContainerSharedViewModel>()
        assertEquals("2 500 ₸", LoginFromStart.waitFor { header.uiState.value.balance.takeIf { it.isNotEmpty() } })
        val page = LoginFromStart.waitFor { hub.childFragmentManager.fragments.filterIsInstance<MfsMainPageFragment>().firstOrNull() }
        val state = (page as Fragment).getViewModel<MfsMainPageViewModel>().uiState
        LoginFromStart.waitFor { state.value.takeIf { it.lceState == LCEState.Content && it.banners.isNotEmpty() } }
        assertEquals(listOf("To a number"), state.value.mainPageItemsUiTrimmed.single().single().financialOperations.map { it.title })
        assertEquals(listOf("Cashback"), state.value.banners.single().map { it.title })
    }
}
