package com.xm.feature.password_update

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import com.xm.feature.password_update.data.ManagePasswordsRepository
import com.xm.feature.password_update.data.ManagePasswordsRepositoryImpl
import dagger.Binds
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.feature.password_update.domain.ManagePasswordsAction
import com.xm.feature.password_update.domain.ManagePasswordsState
import com.xm.tka.Store
import com.xm.feature.password_update.domain.ManagePasswordsEnvironment
import com.xm.feature.password_update.domain.managePasswordsReducer
import dagger.hilt.android.scopes.ActivityRetainedScoped
import dagger.Provides
import java.util.Optional

/**
 * Activity-retained scope, so bindings here survive configuration changes such as rotation.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
interface ManagePasswordsStoreModule {
    @Binds
    fun bindManagePasswordsRepository(repository: ManagePasswordsRepositoryImpl): ManagePasswordsRepository

    companion object {
        /** The flow's store (one per activity): the change-password reducer over its environment. */
        @Provides
        @ActivityRetainedScoped
        fun provideManagePasswordsStore(
            environment: ManagePasswordsEnvironment
        ): Store<ManagePasswordsState, ManagePasswordsAction> =
            Store.create(ManagePasswordsState(), managePasswordsReducer, environment)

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
