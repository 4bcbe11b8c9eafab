/*
 * Two string helpers: a case-insensitive lookup from a name to a BadgeType, and a check that a
 * 12-digit string's last digit equals a weighted sum of its first eleven digits modulo 11,
 * recomputed with shifted weights when the first remainder is 10.
 */
package kz.lanvifen.foryou.impl.presentation.extensions

import kz.zalvafen.core.ui.compose.widget.badge.BadgeType

/**
 * Unknown names fall back to Yellow; e.g. "BNPL" gives bnpl and "pink" gives Yellow.
 */
fun String.getBadgeType(): BadgeType =
    when (lowercase()) {
        BadgeType.Yellow.name.lowercase() -> BadgeType.Yellow
        BadgeType.Blue.name.lowercase() -> BadgeType.Blue
        BadgeType.Cyan.name.lowercase() -> BadgeType.Cyan
        BadgeType.Green.name.lowercase() -> BadgeType.Green
        BadgeType.Magenta.name.lowercase() -> BadgeType.Magenta
        BadgeType.Orange.name.lowercase() -> BadgeType.Orange
        BadgeType.Purple.name.lowercase() -> BadgeType.Purple
        BadgeType.Red.name.lowercase() -> BadgeType.Red
        BadgeType.bnpl.name.lowercase() -> BadgeType.bnpl
        else -> BadgeType.Yellow
    }

/**
 * E.g. "123456789013": the first sum is 296 and 296 % 11 = 10, so the second sum 377 gives 377 %
 * 11 = 3, which matches the last digit and returns true.
 */
fun String.isValidIin(): Boolean {
    return try {
        if (hasIncorrectIinLength()) return false

        var tempSum = 0
        var partSum = 0

        for (i in 0 until IIN_LENGTH - 1) {
            tempSum += this[i].toString().toInt() * (i + 1)
        }

        partSum = tempSum % (IIN_LENGTH - 1)

        if (partSum == (IIN_LENGTH - 2)) {
            tempSum = regenerateTempSumForIin()

            partSum = tempSum % (IIN_LENGTH - 1)

            if (partSum == (IIN_LENGTH - 2)) return false
        }
        partSum == substring(IIN_LENGTH - 1, IIN_LENGTH).toInt()
    } catch (e: NumberFormatException) {
        false
    }
}

// Second pass weights: 3..11, then 1, 2.
private fun String.regenerateTempSumForIin(): Int {
    var tempSum = 0
    for (i in 0 until IIN_LENGTH - 1) {
        // Index 8 gives weight 0, which becomes 11.
        val weight = (i + IIN_STEP_FOR_ADDITIONAL_CHECKING) % (IIN_LENGTH - 1)
        tempSum += (if (weight != 0) weight else IIN_LENGTH - 1) * this[i].toString().toInt()
    }
    return tempSum
}

private fun String.hasIncorrectIinLength(): Boolean {
    return length != IIN_LENGTH
}

private const val IIN_LAST_INDEX = 11
private const val IIN_LAST_INDEX_BEFORE_CHECK_DIGIT = 10
/**
 * Digits 0..10 are weighted, 11 is the modulus, and 10 is the remainder that fails a pass.
 */
private const val IIN_LENGTH = 12
private const val IIN_STEP_FOR_ADDITIONAL_CHECKING = 3
