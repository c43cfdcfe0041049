package com.trading.core.compass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The DSL context for building [Compass] instances.
 *
 * @param STATE The state of the feature controlled by the compass.
 */
public interface CompassContext<STATE : Any> {

  /** Returns a block that launches [sideEffect] in the scope it is run in. */
  public fun Compass<STATE, *>.effect(sideEffect: suspend () -> Unit): CoroutineScope.() -> Unit = {
    launch { sideEffect() }
  }

  /** Returns a block that launches [sideEffect] without waiting for its result. */
  public fun Compass<STATE, *>.fireAndForget(sideEffect: suspend () -> Unit): CoroutineScope.() -> Unit = {
    launch { sideEffect() }
  }

  public companion object {
    /**
     * Every member has a default body, so this empty object is a complete context, created as
     * CompassContext<STATE>().
     */
    public operator fun <STATE : Any> invoke(): CompassContext<STATE> =
      object : CompassContext<STATE> {}
  }
}
