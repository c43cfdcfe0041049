/*
 * Implements ActionPrism by handing each call straight to the function it was given, adding no
 * checks or caching.
 */
package com.xm.tka

class ActionPrismImpl<GLOBAL_ACTION, LOCAL_ACTION>(
  private val getFn: (globalAction: GLOBAL_ACTION) -> LOCAL_ACTION?,
  private val reverseGetFn: (localAction: LOCAL_ACTION) -> GLOBAL_ACTION,
) : ActionPrism<GLOBAL_ACTION, LOCAL_ACTION> {
  override fun get(global: GLOBAL_ACTION): LOCAL_ACTION? {
    // A null result from getFn is passed through as is.
    return getFn(global)
  }

  override fun reverseGet(local: LOCAL_ACTION): GLOBAL_ACTION {
    return reverseGetFn(local)
  }
}
