package com.xm.feature.change_leverage

import dagger.Module
import dagger.hilt.InstallIn
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.feature.change_leverage.domain.ChangeLeverageAction
import com.xm.feature.change_leverage.domain.ChangeLeverageState
import com.xm.tka.Store
import dagger.Provides
import java.util.Optional

@Module
@InstallIn(ChangeLeverageComponent::class)
interface ChangeLeverageStoreModule {
    companion object {
        /**
         * The remote form's part of the feature's store: its form (empty until loaded), with the
         * form's actions pulled back into the feature's actions.
         */
        @Provides
        fun provideRemoteFormStore(
            store: Store<ChangeLeverageState, ChangeLeverageAction>
        ): Store<Optional<FormState>, FormAction> =
            store.scope(
                { state: ChangeLeverageState -> Optional.ofNullable(state.formState) },
                { action: FormAction -> ChangeLeverageAction.PullbackFormAction(action) }
            )
    }
}
