package com.xm.feature.set_balance

import dagger.Module
import dagger.hilt.InstallIn
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.feature.set_balance.domain.SetBalanceAction
import com.xm.feature.set_balance.domain.SetBalanceState
import com.xm.tka.Store
import dagger.Provides
import java.util.Optional

@Module
@InstallIn(SetBalanceComponent::class)
interface SetBalanceStoreModule {
    companion object {
        /**
         * The remote form's part of the feature's store: its form (empty until loaded), with the
         * form's actions pulled back into the feature's actions.
         */
        @Provides
        @JvmName("provideRemoteFormStore")
        internal fun provideRemoteFormStore(
            store: Store<SetBalanceState, SetBalanceAction>
        ): Store<Optional<FormState>, FormAction> =
            store.scope(
                { state: SetBalanceState -> Optional.ofNullable(state.formState) },
                { action: FormAction -> SetBalanceAction.PullbackFormAction(action) }
            )
    }
}
