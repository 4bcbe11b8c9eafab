package kz.lanvifen.core.domain.utils.ext

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle

/**
 * The date this text spells in pattern ("ddMMyyyy": "05031990"); throws DateTimeParseException on
 * text that is no real date ("31042020", 31 April, is not moved to 30 April).
 */
fun String.toLocalDate(pattern: String): LocalDate = LocalDate.parse(
    this,
    // Strict resolving takes the proleptic year (u) where the pattern names the year of era (y).
    DateTimeFormatter.ofPattern(pattern.replace('y', 'u')).withResolverStyle(ResolverStyle.STRICT)
)

/**
 * The date in pattern, the inverse of toLocalDate.
 */
fun LocalDate.toString(pattern: String): String = format(DateTimeFormatter.ofPattern(pattern))

/**
 * The moment in the device's time zone, in pattern ("dd MMMM, HH:mm") and the device's language.
 */
fun ZonedDateTime.toZoneString(pattern: String): String =
    withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(pattern))
