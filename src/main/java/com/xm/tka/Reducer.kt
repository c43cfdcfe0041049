package com.xm.tka

import io.reactivex.rxjava3.core.Observable

/**
 * Turns the current state and an action into the next state and the effects to run, inside a
 * [ReduceContext] that builds the result.
 */
interface Reducer<STATE, ACTION : Any, ENVIRONMENT> {

  fun ReduceContext<STATE, ACTION>.reduce(
    state: STATE,
    action: ACTION,
    environment: ENVIRONMENT
  ): Reduced<STATE, ACTION>

  /**
   * Reduces outside a store, in a context of its own.
   */
  fun reduce(state: STATE, action: ACTION, environment: ENVIRONMENT): Reduced<STATE, ACTION> {
    @Suppress("UNCHECKED_CAST")
    val context = ReduceContextImpl() as ReduceContext<STATE, ACTION>
    return context.reduce(state, action, environment)
  }

  /**
   * Runs this reducer on a part of a larger state: [lens] picks the part and writes the result
   * back, [prism] picks the actions meant for it (others leave the state as it is) and turns its
   * effects' actions back into global ones.
   */
  fun <GLOBAL_STATE, GLOBAL_ACTION : Any, GLOBAL_ENVIRONMENT> pullback(
    lens: StateLens<GLOBAL_STATE, STATE>,
    prism: ActionPrism<GLOBAL_ACTION, ACTION>,
    toLocalEnvironment: (GLOBAL_ENVIRONMENT) -> ENVIRONMENT,
  ): Reducer<GLOBAL_STATE, GLOBAL_ACTION, GLOBAL_ENVIRONMENT> {
    val localReducer = this
    return Reducer { state, action, environment ->
      val localAction = prism.get(action) ?: return@Reducer reduce(state, Observable.empty())
      val reduced = localReducer.reduce(lens.get(state), localAction, toLocalEnvironment(environment))
      val localState = reduced.state
      val localEffects = reduced.effects
      reduce(lens.set(state, localState), localEffects.map { prism.reverseGet(it) })
    }
  }

  companion object {
    /**
     * Runs the reducers in order, each on the state the previous one left, and merges their
     * effects.
     */
    fun <STATE, ACTION : Any, ENVIRONMENT> combine(
      vararg reducers: Reducer<STATE, ACTION, ENVIRONMENT>
    ): Reducer<STATE, ACTION, ENVIRONMENT> = Reducer { state, action, environment ->
      val context = this
      var current = state
      val effects = ArrayList<Observable<out ACTION>>(reducers.size)
      for (reducer in reducers) {
        // read at once: the context may reuse its result holder on the next reduce
        val reduced = with(reducer) { context.reduce(current, action, environment) }
        current = reduced.state
        effects.add(reduced.effects)
      }
      reduce(current, Observable.merge(effects))
    }
  }
}

/**
 * Creates a [Reducer] from a function with the [ReduceContext] as receiver.
 */
fun <STATE, ACTION : Any, ENVIRONMENT> Reducer(
  body: ReduceContext<STATE, ACTION>.(state: STATE, action: ACTION, environment: ENVIRONMENT) -> Reduced<STATE, ACTION>
): Reducer<STATE, ACTION, ENVIRONMENT> = object : Reducer<STATE, ACTION, ENVIRONMENT> {
  override fun ReduceContext<STATE, ACTION>.reduce(
    state: STATE,
    action: ACTION,
    environment: ENVIRONMENT
  ): Reduced<STATE, ACTION> = body(this, state, action, environment)
}
