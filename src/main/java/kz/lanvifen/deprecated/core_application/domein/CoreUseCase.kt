package kz.lanvifen.deprecated.core_application.domein

/**
 * A suspending use case that takes I and returns O.
 */
interface CoreUseCase<I, O> {
    suspend fun execute(param: I): O
}
