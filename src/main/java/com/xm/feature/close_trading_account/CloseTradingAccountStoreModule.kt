package com.xm.feature.close_trading_account

import dagger.Module
import dagger.hilt.InstallIn
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.feature.close_trading_account.domain.CloseTradingAccountAction
import com.xm.feature.close_trading_account.domain.CloseTradingAccountState
import com.xm.tka.Store
import dagger.Provides
import java.util.Optional

@InstallIn(CloseTradingAccountComponent::class)
@Module
interface CloseTradingAccountStoreModule {
    companion object {
        /**
         * The remote form's part of the feature's store: its form (empty until loaded), with the
         * form's actions pulled back into the feature's actions.
         */
        @Provides
        fun provideRemoteFormStore(
            store: Store<CloseTradingAccountState, CloseTradingAccountAction>
        ): Store<Optional<FormState>, FormAction> =
            store.scope(
                { state: CloseTradingAccountState -> Optional.ofNullable(state.formState) },
                { action: FormAction -> CloseTradingAccountAction.PullbackFormAction(action) }
            )
    }
}
