/*
 * Converts Dates for Gson: writing emits epoch milliseconds or JSON null, while reading accepts a
 * millisecond number, a "yyyy-MM-dd HH:mm:ss" string, or null.
 */
package kz.lanvifen.promotion.impl.promotion.data.network.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"

internal object DateTypeAdapter: TypeAdapter<Date>() {

    override fun write(out: JsonWriter?, value: Date?) {
        if (value == null) {
            out?.nullValue()
        } else {
            out?.value(value.time)
        }
    }

    override fun read(reader: JsonReader?): Date? {
        val token = reader?.peek()
        return when (token) {
            JsonToken.STRING -> convertStringToDate(reader!!.nextString())
            JsonToken.NUMBER -> Date(reader!!.nextLong())
            JsonToken.NULL -> {
                // The null token is consumed so the reader moves past it before null is returned.
                reader!!.nextNull()
                null
            }
            else -> null
        }
    }

    private fun convertStringToDate(nextString: String): Date? {
        // A new formatter is built per call in the device locale; text not matching the pattern
        // makes parse throw ParseException.
        return SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).parse(nextString)
    }
}
