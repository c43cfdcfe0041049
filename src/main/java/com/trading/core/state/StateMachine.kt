/*
 * A deprecated class that can't be instantiated. Its only content is Transition: Valid, with a
 * state and a nullable command, or Invalid.
 */
package com.trading.core.state

@Deprecated("")
@Suppress("UNUSED")
class StateMachine<STATE : Any, ACTION : Any, COMMAND> private constructor() {
	sealed class Transition<out STATE : Any, out COMMAND> {
		data class Valid<out STATE : Any, out COMMAND>(val state: STATE, val command: COMMAND?) : Transition<STATE, COMMAND>()
		object Invalid : Transition<Nothing, Nothing>()
	}
	
	companion object {
		
	}
}
