/*
 * Pairs a partial extraction of a local action from a global action with the reverse embedding.
 * Code that handles only local actions can then be lifted onto a global action type.
 */
package com.xm.tka

interface ActionPrism<GLOBAL_ACTION, LOCAL_ACTION> {

  companion object {
    fun <GLOBAL_ACTION, LOCAL_ACTION> create(
      get: (globalAction: GLOBAL_ACTION) -> LOCAL_ACTION?,
      reverseGet: (localAction: LOCAL_ACTION) -> GLOBAL_ACTION,
    ): ActionPrism<GLOBAL_ACTION, LOCAL_ACTION> {
      return ActionPrismImpl(
        getFn = get,
        reverseGetFn = reverseGet,
      )
    }
  }
  /**
   * Returns null when the global action carries no local action of this kind.
   */
  fun get(global: GLOBAL_ACTION): LOCAL_ACTION?
  fun reverseGet(local: LOCAL_ACTION): GLOBAL_ACTION
}

/**
 * Creates an [ActionPrism] from its two functions.
 */
fun <GLOBAL_ACTION, LOCAL_ACTION> ActionPrism(
  get: (globalAction: GLOBAL_ACTION) -> LOCAL_ACTION?,
  reverseGet: (localAction: LOCAL_ACTION) -> GLOBAL_ACTION,
): ActionPrism<GLOBAL_ACTION, LOCAL_ACTION> = ActionPrism.create(get, reverseGet)
