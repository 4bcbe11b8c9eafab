/*
 * Contract for a synchronous use case that takes no input and returns V.
 */
package kz.lanvifen.deprecated.core_application.domein

interface BaseNoneParamUseCase<V> {
    fun execute(): V
}
