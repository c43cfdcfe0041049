package com.xm.feature.account_creation

import dagger.Module
import dagger.hilt.InstallIn
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.feature.account_creation.domain.AccountCreationAction
import com.xm.feature.account_creation.domain.AccountCreationState
import com.xm.tka.Store
import dagger.Provides
import java.util.Optional

/**
 * Installed in AccountCreationComponent, beside the remote form's module that reads this store.
 */
@Module
@InstallIn(AccountCreationComponent::class)
interface AccountCreationFeatureModule {
    companion object {
        /**
         * The remote form's part of the account-opening wizard's store: its form (empty until
         * loaded), with the form's actions sent back as RemoteForm actions.
         */
        @Provides
        fun provideRemoteFormStore(store: AccountCreationStore): Store<Optional<FormState>, FormAction> =
            store.scope(
                { state: AccountCreationState -> Optional.ofNullable(state.form) },
                { action: FormAction -> AccountCreationAction.RemoteForm(action) }
            )
    }
}
