/*
 * Checks the store and reducer combinators with a counter: send reduces and feeds effect actions
 * back, combine applies reducers in sequence, scope maps parent state and forwards mapped actions,
 * and pullback edits one field through a lens and a prism.
 */
package com.xm.tka

import org.junit.Assert.assertEquals
import org.junit.Test

class StoreTest {

    private sealed class CounterAction {
        object Increment : CounterAction()
        data class IncrementThen(val next: CounterAction) : CounterAction()
        object Reset : CounterAction()
    }

    /**
     * IncrementThen adds one and emits its nested action as an effect; Increment and Reset emit
     * nothing.
     */
    private val counterReducer = Reducer<Int, CounterAction, Unit> { state, action, _ ->
        when (action) {
            CounterAction.Increment -> reduce(state + 1, Effects.none())
            is CounterAction.IncrementThen -> state + 1 + Effects.just(action.next)
            CounterAction.Reset -> reduce(0, Effects.none())
        }
    }

    @Test
    fun sendReducesTheActionAndFeedsTheEffectsActionsBack() {
        val store = Store.create(0, counterReducer, Unit)
        val states = store.state.test()

        // 0 to 1, the effect sends the inner IncrementThen, 1 to 2, its effect sends Increment, 2
        // to 3.
        store.send(CounterAction.IncrementThen(CounterAction.IncrementThen(CounterAction.Increment)))

        assertEquals(3, store.currentState)
        states.assertValues(0, 1, 2, 3)
    }

    @Test
    fun combinedReducersRunInOrderOnTheStateTheOneBeforeLeft() {
        val doubling = Reducer<Int, CounterAction, Unit> { state, _, _ -> reduce(state * 2, Effects.none()) }
        val store = Store.create(1, Reducer.combine(counterReducer, doubling), Unit)

        store.send(CounterAction.Increment)

        // (1 + 1) * 2, not 1 * 2 + 1
        assertEquals(4, store.currentState)
    }

    @Test
    fun scopedStoreFollowsItsParentAndSendsThroughIt() {
        val store = Store.create(5, counterReducer, Unit)
        // Every local action becomes Increment; the local state is the parity of the parent's
        // count, so 5 reads odd.
        val parity = store.scope({ if (it % 2 == 0) "even" else "odd" }, { local: String -> CounterAction.Increment })
        val viewStore = com.xm.tka.ui.ViewStore.create(parity)

        parity.send("tap")
        assertEquals(6, store.currentState)
        assertEquals("even", viewStore.state)

        store.send(CounterAction.Reset)
        assertEquals("even", parity.currentState)
    }

    private data class Screen(val title: String, val count: Int)

    private sealed class ScreenAction {
        data class Counter(val action: CounterAction) : ScreenAction()
        object Rename : ScreenAction()
    }

    @Test
    fun pulledBackReducerChangesOnlyItsPartAndItsEffectsComeBackAsGlobalActions() {
        val screenReducer = counterReducer.pullback(
            StateLens<Screen, Int>(get = { it.count }, set = { screen, count -> screen.copy(count = count) }),
            ActionPrism<ScreenAction, CounterAction>({ (it as? ScreenAction.Counter)?.action }, { ScreenAction.Counter(it) }),
            { _: String -> },
        )
        val store = Store.create(Screen("a", 0), screenReducer, "env")

        // The lens moves count 0 to 1 and the effect's Increment returns wrapped in
        // ScreenAction.Counter, giving 2; the title stays.
        store.send(ScreenAction.Counter(CounterAction.IncrementThen(CounterAction.Increment)))
        assertEquals(Screen("a", 2), store.currentState)

        // The prism finds no counter action in Rename, so the state is unchanged.
        store.send(ScreenAction.Rename)
        assertEquals(Screen("a", 2), store.currentState)
    }
}
