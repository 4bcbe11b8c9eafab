package kz.lanvifen.childonmap

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import java.time.LocalDate
import kz.evtedor.App
import kz.evtedor.LoginFromStart
import kz.evtedor.backend.BackendStub
import kz.evtedor.backend.HomeBackend
import kz.evtedor.backend.LifestyleBackend
import kz.evtedor.findText
import kz.evtedor.forgetApp
import kz.evtedor.tele2.ui.authorized.AuthorizedActivity
import kz.lanvifen.childonmap.impl.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Child on map from App's start (home's option): a parent invites a child; the child accepts with the SMS code, a wrong one refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChildOnMapFromStartTest {

    private val parent = "7071234567"
    private val child = "7015556677"
    private val backend = BackendStub()

    @Before
    fun setUp() {
        System.setProperty(BackendStub.URL_PROPERTY, backend.start())
        listOf(parent, child).forEach { number ->
            backend.auth.addAccount(number, "secret123")
            backend.home.add(HomeBackend.Subscriber(number, name = "User").apply { options["showChildMap"] = "Child on map" })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetApp()
        backend.shutdown()
        System.clearProperty(BackendStub.URL_PROPERTY)
    }

    @Test
    fun aParentInvitesAChild() {
        val home = open(parent)
        click(home, "Com 3")
        await(home) { home.navController.currentDestination?.id == R.id.formFragment }
        val fields = await(home) { nodes(home).filter { SemanticsActions.SetText in it.config }.takeIf { it.size == 3 } }
        listOf("Alua", "01022015", child).zip(fields).forEach { (text, field) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            idle()
        }
        click(home, "Com 30")

        await(home) { home.navController.currentDestination?.id == R.id.childOnMapResultFragment }
        val invited = backend.lifestyle.groupMembers.single()
        assertEquals(listOf(parent, child, "Alua", "INVITE_SEND"), listOf(invited.parent, invited.msisdn, invited.name, invited.status))
        assertEquals(LocalDate.of(2015, 2, 1), invited.birthday)
    }

    @Test
    fun theChildAcceptsWithTheSmsCode() {
        backend.lifestyle.groupMembers += LifestyleBackend.GroupMember(1, parent, child, "Alua", LocalDate.of(2015, 2, 1), "INVITE_SEND", "4321")
        val home = open(child)
        click(home, "Com 30")
        await(home) { home.navController.currentDestination?.id == R.id.smsFragment }

        enterCode(home, "1234")
        click(home, "Com 30")
        await(home) { "Wrong code".takeIf { texts(home).contains(it) } }
        assertEquals("INVITE_SEND", backend.lifestyle.groupMembers.single().status)

        enterCode(home, "4321")
        click(home, "Com 30")
        await(home) { home.navController.currentDestination?.id == R.id.childOnMapResultFragment }
        assertEquals("CHILD", backend.lifestyle.groupMembers.single().status)
    }

    private fun open(number: String): AuthorizedActivity {
        val home = Robolectric.buildActivity(AuthorizedActivity::class.java, LoginFromStart.login(number, "secret123")).setup().get()
        val option = LoginFromStart.waitFor { findText(home.window.decorView, "Child on map") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        option.performClick()
        await(home) { home.navController.currentDestination?.id == R.id.welcomeFragment }
        return home
    }

    private fun enterCode(home: AuthorizedActivity, code: String) {
        await(home) { nodes(home).firstOrNull { SemanticsActions.SetText in it.config } }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        idle()
    }

    private fun click(home: AuthorizedActivity, text: String) {
        await(home) {
            nodes(home).firstOrNull { n ->
                SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) }
            }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun texts(home: AuthorizedActivity) = nodes(home).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun nodes(home: AuthorizedActivity): List<SemanticsNode> =
        roots(home.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun <T : Any> await(home: AuthorizedActivity, value: () -> T?): T {
        repeat(300) {
            idle()
            value()?.let { if (it != false) return it }
            Thread.sleep(20)
        }
        throw AssertionError("Not reached at ${home.navController.currentDestination?.displayName}: ${texts(home)}")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
