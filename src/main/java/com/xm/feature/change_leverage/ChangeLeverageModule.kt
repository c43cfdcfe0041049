/*
 * Activity-retained Hilt module that provides the change-leverage Retrofit API and the feature's
 * store. The API is built through retrofit.withSerialization() and is unscoped. The store is
 * created once per retained activity scope from an empty ChangeLeverageState,
 * changeLeverageReducer and the injected environment. Every remote-form binding in
 * ChangeLeverageComponent scopes down from that store.
 */
package com.xm.feature.change_leverage

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import com.xm.feature.change_leverage.domain.ChangeLeverageAction
import com.xm.feature.change_leverage.domain.ChangeLeverageEnvironment
import com.xm.feature.change_leverage.domain.ChangeLeverageState
import com.xm.feature.change_leverage.domain.changeLeverageReducer
import com.xm.tka.Store
import com.xm.feature.change_leverage.data.ChangeLeverageApi
import dagger.Provides
import com.xm.data.withSerialization
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class ChangeLeverageModule {
    companion object {
        /**
         * JvmName sets the JVM-level name explicitly, in the suffixed form Kotlin uses for
         * internal members.
         */
        @Provides
        @JvmName("provideChangeLeverageApi\$feature_change_leverage_productionRelease")
        internal fun provideChangeLeverageApi(retrofit: Retrofit): ChangeLeverageApi = retrofit.withSerialization().create(ChangeLeverageApi::class.java)

        /**
         * The flow's store, one per activity: its view model, screens and the remote form (in
         * ChangeLeverageComponent) share it.
         */
        @Provides
        @ActivityRetainedScoped
        @JvmName("provideChangeLeverageStore\$feature_change_leverage_productionRelease")
        internal fun provideChangeLeverageStore(
            environment: ChangeLeverageEnvironment
        ): Store<ChangeLeverageState, ChangeLeverageAction> =
            Store.create(ChangeLeverageState(), changeLeverageReducer, environment)
    }
}
