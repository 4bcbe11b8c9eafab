/*
 * Tests CoreCoroutineDelegate's launch helpers and its one-time events. The init block registers
 * forever-observers that copy each status and error event into lists. Every launch passes
 * Dispatchers.Unconfined so the request runs in place, and idle() then flushes anything posted to
 * the main looper before the lists are checked.
 */
package kz.lanvifen.deprecated.core_application.utils.delegates

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.data.network.Status
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoreCoroutineDelegateTest {

    private val delegate = CoreCoroutineDelegate()
    private val statuses = mutableListOf<Status>()
    private val errors = mutableListOf<String>()

    init {
        // observeForever must run on the main thread, which Robolectric's test thread is.
        delegate.statusEventLiveData.observeForever(EventObserver { statuses.add(it) })
        delegate.errorEventLiveData.observeForever(EventObserver { errors.add(it) })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a successful request hands its data to result between LOADING and SUCCESS`() {
        var received: String? = null
        // The arguments are, in order, the request, the callback that receives its data, and the
        // dispatcher.
        delegate.launch({ ResultApi.Success("balance") }, { received = it }, dispatcher = Dispatchers.Unconfined)
        idle()

        assertEquals("balance", received)
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), statuses)
        assertEquals(emptyList<String>(), errors)
    }

    @Test
    fun `a failed request without error callbacks shows its message`() {
        // No error callback is given here, so the message goes to errorEventLiveData.
        delegate.launch<String>({ ResultApi.Error(500, "Server down") }, { }, dispatcher = Dispatchers.Unconfined)
        idle()

        assertEquals(listOf("Server down"), errors)
        assertEquals(listOf(Status.LOADING, Status.ERROR), statuses)
    }

    @Test
    fun `the code callback is preferred to the plain one, and a thrown request is an error too`() {
        val calls = mutableListOf<String>()
        delegate.launch<String>(
            { ResultApi.Error(404, "No tariff") }, { },
            errorBlock = { calls.add("plain $it") },
            errorWithCodeBlock = { code, message -> calls.add("$code $message") },
            dispatcher = Dispatchers.Unconfined
        )
        delegate.launch<String>({ throw IllegalStateException("broken") }, { },
            errorBlock = { calls.add("plain $it") }, dispatcher = Dispatchers.Unconfined)
        idle()

        assertEquals(listOf("404 No tariff", "plain broken"), calls)
        assertEquals(emptyList<String>(), errors)
    }

    @Test
    fun `launchWithError hands the printed error value to its callback`() {
        var error: Map<String, String>? = null
        // The third value of the Error reaches errorBlock as a map equal to the one given.
        delegate.launchWithError<String, Map<String, String>>(
            { ResultApi.Error(400, "Not allowed", mapOf("code" to "AS101")) }, { },
            errorBlock = { error = it }, dispatcher = Dispatchers.Unconfined
        )
        idle()

        assertEquals(mapOf("code" to "AS101"), error)
    }

    @Test
    fun `an event reaches its observer once`() {
        val redirects = mutableListOf<Int>()
        val observer = EventObserver<Pair<Int, android.os.Bundle?>> { redirects.add(it.first) }
        // The event is posted before any observer exists. The first observer receives it, and
        // after that observer is removed and added again the content is already handled, so 7 is
        // recorded once and getContentIfNotHandled gives null.
        delegate.redirectToFragment(7)
        delegate.redirectEventFragment.observeForever(observer)
        delegate.redirectEventFragment.removeObserver(observer)
        delegate.redirectEventFragment.observeForever(observer)

        assertEquals(listOf(7), redirects)
        assertNull(delegate.redirectEventFragment.value?.getContentIfNotHandled())
    }
}
