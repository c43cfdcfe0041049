/*
 * Wires the feature's data and state layer into the activity-retained Hilt component. The
 * repository interface is bound to its Retrofit-backed implementation, and the API is created from
 * the shared Retrofit. A single store is built from the default state, the reducer and the
 * environment. SetBalanceStoreModule scopes that store for SetBalanceComponent, a child of this
 * component, so it can read these bindings.
 */
package com.xm.feature.set_balance

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import com.xm.feature.set_balance.domain.SetBalanceAction
import com.xm.feature.set_balance.domain.SetBalanceEnvironment
import com.xm.feature.set_balance.domain.SetBalanceState
import com.xm.feature.set_balance.domain.setBalanceReducer
import com.xm.tka.Store
import com.xm.feature.set_balance.data.SetBalanceApi
import dagger.Provides
import com.xm.data.withSerialization
import retrofit2.Retrofit
import com.xm.feature.set_balance.data.SetBalanceRepository
import com.xm.feature.set_balance.data.SetBalanceRepositoryImpl
import dagger.Binds

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class SetBalanceModule {
    /**
     * Callers asking for SetBalanceRepository get SetBalanceRepositoryImpl, which Hilt builds
     * through its injected constructor.
     */
    @Binds
    internal abstract fun bindSetBalanceRepository(repository: SetBalanceRepositoryImpl): SetBalanceRepository

    companion object {
        /**
         * This provider is not scoped, so Dagger calls it each time an API instance is needed.
         */
        @Provides
        @JvmName("provideSetBalanceApi\$feature_set_balance_productionRelease")
        internal fun provideSetBalanceApi(retrofit: Retrofit): SetBalanceApi = retrofit.withSerialization().create(SetBalanceApi::class.java)

        /**
         * The flow's store, one per activity: its view model, screens and the remote form (in
         * SetBalanceComponent) share it.
         */
        @Provides
        @ActivityRetainedScoped
        @JvmName("provideSetBalanceStore\$feature_set_balance_productionRelease")
        internal fun provideSetBalanceStore(
            environment: SetBalanceEnvironment
        ): Store<SetBalanceState, SetBalanceAction> =
            Store.create(SetBalanceState(), setBalanceReducer, environment)
    }
}
