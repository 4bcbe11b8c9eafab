package kz.zalvafen.core.ui.compose.mvi

/**
 * Marks an effect (usually one that opens a screen) that is dropped when another DebounceEffect
 * came less than DEBOUNCE_EFFECT_TIMEOUT_MS before it, so a double tap opens one screen.
 */
interface DebounceEffect

const val DEBOUNCE_EFFECT_TIMEOUT_MS = 500L

/**
 * Remembers when the last DebounceEffect passed; lets other effects through.
 */
internal class DebounceEffectFilter(
    private val timeoutMs: Long = DEBOUNCE_EFFECT_TIMEOUT_MS,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    private var lastPassedAt: Long? = null

    @Synchronized
    fun pass(effect: Any?): Boolean {
        if (effect !is DebounceEffect) return true
        val now = clock()
        val last = lastPassedAt
        if (last != null && now - last < timeoutMs) return false
        lastPassedAt = now
        return true
    }
}
