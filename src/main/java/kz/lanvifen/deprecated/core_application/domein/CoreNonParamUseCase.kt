package kz.lanvifen.deprecated.core_application.domein

/**
 * A suspending use case with no input that returns O.
 */
interface CoreNonParamUseCase<O> {
    suspend fun execute(): O
}
