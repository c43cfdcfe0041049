/*
 * A deprecated Store class with no members; it only declares its three type parameters.
 */
package com.trading.core.state

@Deprecated("")
class StateMachineStore<STATE, ACTION, COMMAND> : Store<STATE, ACTION, COMMAND>
