package com.xm.feature.password_update

import dagger.Module
import dagger.hilt.InstallIn
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.feature.password_update.domain.ManagePasswordsAction
import com.xm.feature.password_update.domain.ManagePasswordsState
import com.xm.tka.Store
import dagger.Provides
import java.util.Optional

/**
 * Installed in ManagePasswordsComponent, beside the remote form's module that reads this store (the
 * flow's store itself is activity-retained: ManagePasswordsModule).
 */
@Module
@InstallIn(ManagePasswordsComponent::class)
interface ManagePasswordsStoreModule {
    companion object {
        /**
         * The remote form's part of the feature's store: its form (empty until loaded), with the
         * form's actions pulled back into the feature's actions.
         */
        @Provides
        fun provideRemoteFormStore(
            store: Store<ManagePasswordsState, ManagePasswordsAction>
        ): Store<Optional<FormState>, FormAction> =
            store.scope(
                { state: ManagePasswordsState -> Optional.ofNullable(state.formState) },
                { action: FormAction -> ManagePasswordsAction.PullbackFormAction(action) }
            )
    }
}
