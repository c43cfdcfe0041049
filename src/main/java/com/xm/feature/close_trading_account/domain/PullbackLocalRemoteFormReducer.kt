package com.xm.feature.close_trading_account.domain

import com.xm.tka.Effects
import com.xm.tka.ReduceContext
import com.xm.tka.Reduced
import com.xm.tka.Reducer

/**
 * Lifts a reducer that requires a state into one that accepts a nullable state, so it can run
 * where the feature state may be absent.
 */
class PullbackLocalRemoteFormReducer(
    private val reducer: Reducer<
            CloseTradingAccountState,
            CloseTradingAccountAction,
            CloseTradingAccountDependencies>
) : (
        ReduceContext<
                CloseTradingAccountState?,
                CloseTradingAccountAction>,
        CloseTradingAccountState?,
        CloseTradingAccountAction,
        CloseTradingAccountDependencies
    ) -> Reduced<
        CloseTradingAccountState?, CloseTradingAccountAction> {
    override fun invoke(
        reduceContext: ReduceContext<CloseTradingAccountState?, CloseTradingAccountAction>,
        state: CloseTradingAccountState?,
        action: CloseTradingAccountAction,
        env: CloseTradingAccountDependencies
    ): Reduced<CloseTradingAccountState?, CloseTradingAccountAction> {
        // Without a state the action is ignored and no effect is produced.
        return state?.let {
            // When a state is present, the wrapped reducer's result is returned directly.
            reducer(
                state = it,
                action = action,
                env = env
            )
        } ?: reduceContext.reduce(state, Effects.none())
    }
}
