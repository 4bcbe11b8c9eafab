/*
 * Contract for a suspending use case with no input, returning V.
 */
package kz.lanvifen.deprecated.core_application.domein

interface BaseSuspendNonParamUseCase<V> {
    suspend fun execute(): V
}
