package com.xm.tka

/**
 * Reads a part of a state ([get]) and writes a new part back into it ([set]).
 */
class StateLens<GLOBAL_STATE, LOCAL_STATE>(
  private val get: (globalState: GLOBAL_STATE) -> LOCAL_STATE,
  private val set: (globalState: GLOBAL_STATE, localState: LOCAL_STATE) -> GLOBAL_STATE,
) {
  fun get(globalState: GLOBAL_STATE): LOCAL_STATE = get.invoke(globalState)

  fun set(globalState: GLOBAL_STATE, localState: LOCAL_STATE): GLOBAL_STATE = set.invoke(globalState, localState)

  companion object {
    fun <GLOBAL_STATE, LOCAL_STATE> create(
      get: (globalState: GLOBAL_STATE) -> LOCAL_STATE,
      set: (globalState: GLOBAL_STATE, localState: LOCAL_STATE) -> GLOBAL_STATE,
    ): StateLens<GLOBAL_STATE, LOCAL_STATE> = StateLens(get, set)
  }
}
