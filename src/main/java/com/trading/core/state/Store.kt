/*
 * A deprecated marker interface with no members, typed by state, action and command.
 */
package com.trading.core.state

@Deprecated("")
interface Store<STATE, ACTION, COMMAND>
