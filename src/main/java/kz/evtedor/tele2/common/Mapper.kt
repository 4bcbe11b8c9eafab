/*
 * Base for one-way converters that turn a FROM value into a TO value.
 */
package kz.evtedor.tele2.common

abstract class Mapper<FROM, TO> {
    abstract fun map(from: FROM): TO
}
