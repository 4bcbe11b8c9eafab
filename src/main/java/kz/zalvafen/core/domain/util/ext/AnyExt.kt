/*
 * A null check written as an extension, callable on any nullable value.
 */
package kz.zalvafen.core.domain.util.ext

fun Any?.isNotNull(): Boolean = this != null
