/*
 * Outcome of a reduction. Valid holds a new state and a nullable command, and Error holds a
 * Throwable; Nothing typing lets Invalid and Error fit any Result.
 */
package com.trading.core.state

@Deprecated("")
sealed class Result<out STATE : Any, out COMMAND> {
    data class Valid<out STATE : Any, out COMMAND>(val state: STATE, val command: COMMAND?) : Result<STATE, COMMAND>()

    object Invalid : Result<Nothing, Nothing>()

    data class Error(val throwable: Throwable) : Result<Nothing, Nothing>()
}
