package kz.lanvifen.deprecated.core_application.domein

interface BaseSuspendUseCase<I, V> {
    suspend fun execute(param: I): V
}
