package kz.zalvafen.core.ui.view

/**
 * A mask such as "+7 ([000]) [000] [00] [00]": characters in brackets are slots (0 a digit, 9 an
 * optional digit, A/a a letter, _/- a letter or digit, the lower-case or dash form optional), the
 * others are fixed and are inserted, or taken over when the input has them at that place.
 */
internal class InputMask(format: String) {

    private class Element(val fixed: Char?, val accepts: (Char) -> Boolean = { false }, val optional: Boolean = false)

    class Result(val formatted: String, val extracted: String, val isFilled: Boolean)

    private val elements: List<Element> = buildList {
        var inSlot = false
        for (char in format) {
            when {
                char == '[' -> inSlot = true
                char == ']' -> inSlot = false
                !inSlot -> add(Element(char))
                char == '0' || char == '9' -> add(Element(null, Char::isDigit, char == '9'))
                char == 'A' || char == 'a' -> add(Element(null, Char::isLetter, char == 'a'))
                char == '_' || char == '-' -> add(Element(null, Char::isLetterOrDigit, char == '-'))
                else -> add(Element(char))
            }
        }
    }

    fun apply(input: String): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var index = 0
        var missing = elements.count { it.fixed == null && !it.optional }
        for (element in elements) {
            if (index >= input.length) break
            if (element.fixed != null) {
                formatted.append(element.fixed)
                if (input[index] == element.fixed) index++
                continue
            }
            while (index < input.length && !element.accepts(input[index])) index++
            if (index < input.length) {
                formatted.append(input[index])
                extracted.append(input[index])
                if (!element.optional) missing--
                index++
            }
        }
        return Result(formatted.toString(), extracted.toString(), missing == 0)
    }
}
