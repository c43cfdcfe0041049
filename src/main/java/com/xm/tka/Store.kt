package com.xm.tka

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Holds a state that only its reducer changes. [send] reduces the action into the next state,
 * publishes it on [state] and runs the effects, whose actions are sent back to the store.
 * Actions sent while another is being reduced (from an effect or another thread) are queued and
 * reduced in order, one at a time.
 */
class Store<STATE : Any, ACTION : Any> private constructor(
  initialState: STATE,
  private val reducer: (STATE, ACTION) -> Reduced<STATE, ACTION>,
) {
  private val stateSubject = BehaviorSubject.createDefault(initialState)
  private val lock = Any()
  private val queue = ArrayDeque<ACTION>()
  private var isSending = false
  private val effectDisposables = CompositeDisposable()

  /** The current state first, then every state a reduce leaves. */
  val state: Observable<STATE> = stateSubject.hide()

  @Volatile
  var currentState: STATE = initialState
    private set

  fun send(action: ACTION) {
    synchronized(lock) {
      queue.addLast(action)
      if (isSending) return
      isSending = true
    }
    while (true) {
      val next = synchronized(lock) {
        queue.removeFirstOrNull() ?: run {
          isSending = false
          null
        }
      } ?: return
      val reduced = reducer(currentState, next)
      // read both before anything else reduces: the context may reuse its result holder
      val newState = reduced.state
      val effects = reduced.effects
      currentState = newState
      stateSubject.onNext(newState)
      runEffect(effects)
    }
  }

  private fun runEffect(effects: Observable<out ACTION>) {
    val observer = object : DisposableObserver<ACTION>() {
      override fun onNext(action: ACTION) = send(action)

      override fun onError(e: Throwable) {
        Timber.e(e, "Effect failed")
        effectDisposables.delete(this)
      }

      override fun onComplete() {
        effectDisposables.delete(this)
      }
    }
    effectDisposables.add(observer)
    effects.subscribe(observer)
  }

  /**
   * A store of a part of this state: its state follows [toLocalState] of this one, and its
   * actions are sent here through [fromLocalAction].
   */
  fun <LOCAL_STATE : Any, LOCAL_ACTION : Any> scope(
    toLocalState: (STATE) -> LOCAL_STATE,
    fromLocalAction: (LOCAL_ACTION) -> ACTION,
  ): Store<LOCAL_STATE, LOCAL_ACTION> {
    val localStore = Store<LOCAL_STATE, LOCAL_ACTION>(toLocalState(currentState)) { _, localAction ->
      send(fromLocalAction(localAction))
      ReducedHolder(toLocalState(currentState), Observable.empty())
    }
    effectDisposables.add(state.skip(1).map(toLocalState).subscribe(localStore::setState))
    return localStore
  }

  fun <LOCAL_STATE : Any> scope(toLocalState: (STATE) -> LOCAL_STATE): Store<LOCAL_STATE, ACTION> =
    scope(toLocalState) { action: ACTION -> action }

  private fun setState(newState: STATE) {
    currentState = newState
    stateSubject.onNext(newState)
  }

  /** Stops the running effects and the scoped stores' updates. */
  fun dispose() {
    effectDisposables.clear()
  }

  companion object {
    fun <STATE : Any, ACTION : Any, ENVIRONMENT> create(
      initialState: STATE,
      reducer: Reducer<STATE, ACTION, ENVIRONMENT>,
      environment: ENVIRONMENT,
    ): Store<STATE, ACTION> {
      @Suppress("UNCHECKED_CAST")
      val context = ReduceContextImpl() as ReduceContext<STATE, ACTION>
      return Store(initialState) { state, action ->
        with(reducer) { context.reduce(state, action, environment) }
      }
    }
  }
}
