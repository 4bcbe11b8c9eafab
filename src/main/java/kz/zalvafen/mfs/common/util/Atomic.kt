package kz.zalvafen.mfs.common.util

import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property whose reads and writes go through an AtomicReference, so threads see the latest value.
 */
fun <T> atomic(initial: T): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
    private val reference = AtomicReference(initial)
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = reference.get()
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = reference.set(value)
}
