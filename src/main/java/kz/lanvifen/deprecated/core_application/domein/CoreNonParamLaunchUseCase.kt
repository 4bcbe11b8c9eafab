package kz.lanvifen.deprecated.core_application.domein

import kz.lanvifen.deprecated.KDispatcher.IKDispatcher
import kz.lanvifen.deprecated.core_application.utils.delegates.CoreCoroutine
import kz.lanvifen.deprecated.core_application.utils.delegates.CoreCoroutineDelegate

/**
 * The no-input form of CoreLaunchUseCase: execute runs its requests through the CoreCoroutine
 * members and hands V to result.
 */
abstract class CoreNonParamLaunchUseCase<V> : CoreCoroutine by CoreCoroutineDelegate(), IKDispatcher {
    abstract fun execute(result: (V) -> Unit)
}
