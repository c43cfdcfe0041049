package com.xm.feature.password_update

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import dagger.Binds
import com.xm.feature.password_update.data.ManagePasswordsRepository
import com.xm.feature.password_update.data.ManagePasswordsRepositoryImpl
import com.xm.feature.password_update.domain.ManagePasswordsAction
import com.xm.feature.password_update.domain.ManagePasswordsEnvironment
import com.xm.feature.password_update.domain.ManagePasswordsState
import com.xm.feature.password_update.domain.managePasswordsReducer
import com.xm.tka.Store
import com.xm.feature.password_update.data.ManagePasswordsApi
import dagger.Provides
import com.xm.data.withSerialization
import retrofit2.Retrofit

/**
 * Installed in ActivityRetainedComponent: the flow's API, repository and store; its providers sit
 * in the companion.
 */
@InstallIn(ActivityRetainedComponent::class)
@Module
abstract class ManagePasswordsModule {
    @Binds
    abstract fun bindManagePasswordsRepository(repository: ManagePasswordsRepositoryImpl): ManagePasswordsRepository

    companion object {
        @Provides
        fun provideManagePasswordsApi(retrofit: Retrofit): ManagePasswordsApi = retrofit.withSerialization().create(ManagePasswordsApi::class.java)

        /**
         * The flow's store, one per activity: its view model, screens and the remote form (in
         * ManagePasswordsComponent) share it.
         */
        @Provides
        @ActivityRetainedScoped
        fun provideManagePasswordsStore(
            environment: ManagePasswordsEnvironment
        ): Store<ManagePasswordsState, ManagePasswordsAction> =
            Store.create(ManagePasswordsState(), managePasswordsReducer, environment)
    }
}
