package kz.evtedor.tele2.utils

import com.google.gson.Gson

/**
 * Turns the untyped "data" of a server action (maps and lists as Gson read them) into a model
 * class, and a model back into such a plain tree, through its JSON form.
 */
object ParcelizeUtils {

    val gson = Gson()

    inline fun <reified T> makeParcelizeToObject(data: Any?): T =
        gson.fromJson(gson.toJson(data), T::class.java)

    inline fun <reified T> fromAny(data: Any?): T = makeParcelizeToObject(data)

    /** The object as the plain maps, lists, strings, numbers and booleans of its JSON. */
    fun Any.toAnyObject(): Any = gson.fromJson(gson.toJson(this), Any::class.java)
}
