/*
 * A deprecated functional interface that reduces a state and an action to a Result. It also has
 * helpers to pair them or build Valid.
 */
package com.trading.core.state

@Deprecated("")
fun interface Reducer<STATE : Any, ACTION, COMMAND> {
    fun reduce(state: STATE, action: ACTION): Result<STATE, COMMAND>

    @Suppress("UNUSED")
    infix fun STATE.toP(action: ACTION): Pair<STATE, ACTION> = this to action

    @Suppress("UNUSED")
    fun valid(state: STATE, command: COMMAND?): Result.Valid<STATE, COMMAND> = Result.Valid(state, command)
}
