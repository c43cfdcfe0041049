package com.trading.core.tka.state

/**
 * What a screen shows for a load: the spinner, the loaded value or the failure.
 */
sealed class LoadingState<out T, out E> {

    object Loading : LoadingState<Nothing, Nothing>()

    data class Succeeded<out T>(val success: T) : LoadingState<T, Nothing>()

    data class Failed<out E>(val failure: E) : LoadingState<Nothing, E>()
}
