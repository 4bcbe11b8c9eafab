/*
 * Checks that navigation results are kept per key until observed and are delivered only once.
 */
package kz.zalvafen.core.ui.navigation

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigationResultManagerTest {

    @Test
    fun `a result sent before anyone observes reaches the next observer of its key, once`() = runBlocking {
        val manager = NavigationResultManager()
        manager.sendResult("pin", "first")
        manager.sendResult("other", "not for pin")
        manager.sendResult("pin", "second")

        // The two pin results wait in send order, and the other key's result stays out of this
        // stream.
        assertEquals(listOf("first", "second"), manager.observeResult("pin").take(2).toList())
        manager.sendResult("pin", "third")
        // A new observer gets only "third", because first and second were consumed and are not
        // replayed.
        assertEquals("third", manager.observeResult("pin").first())
    }

    @Test
    fun `the typed observer skips results of another type`() = runBlocking {
        val manager = NavigationResultManager()
        manager.sendResult("favorite", "a text")
        manager.sendResult("favorite", 42)

        // The String under the same key is passed over, and the Int is the first match.
        assertEquals(42, manager.observeResult<Int>("favorite").first())
    }
}
