package kz.zalvafen.core.domain.util.ext

/**
 * The empty string, reachable as String.empty, String.empty() and String.getEmpty().
 */
val String.Companion.empty: String
    get() = ""

fun String.Companion.empty(): String = ""

@JvmName("emptyString")
fun String.Companion.getEmpty(): String = ""
