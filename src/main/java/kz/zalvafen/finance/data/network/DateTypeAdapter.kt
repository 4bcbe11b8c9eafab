/*
 * A Gson adapter that writes dates as epoch milliseconds. It reads them back from either a number
 * or a date-time string, and an explicit JSON null becomes a null Date.
 */
package kz.zalvafen.finance.data.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTypeAdapter : TypeAdapter<Date>() {
    override fun write(writer: JsonWriter?, value: Date?) {
        if (value == null) {
            writer?.nullValue()
        } else {
            writer?.value(value.time)
        }
    }

    override fun read(reader: JsonReader?): Date? = when (reader?.peek()) {
        JsonToken.STRING -> convertStringToDate(reader!!.nextString())
        JsonToken.NUMBER -> Date(reader!!.nextLong())
        JsonToken.NULL -> { reader!!.nextNull(); null }
        else -> null
    }
    private fun convertStringToDate(stringDate: String): Date? {
        // The pattern has no zone or millisecond part, so text is read in the default time zone. A
        // new formatter per call avoids sharing a non-thread-safe SimpleDateFormat. Text that does
        // not match throws ParseException.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        return dateFormat.parse(stringDate)
    }
}
