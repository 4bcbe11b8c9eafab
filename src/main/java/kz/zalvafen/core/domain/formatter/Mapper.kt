package kz.zalvafen.core.domain.formatter

/**
 * One-way conversion from FROM to TO.
 */
abstract class Mapper<FROM, TO> {
    abstract fun map(from: FROM): TO
}
