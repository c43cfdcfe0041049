package com.xm.webapp

import com.xm.feature.change_leverage.ChangeLeverageComponent
import com.xm.feature.change_leverage.ChangeLeverageEntryPoint
import com.xm.feature.close_trading_account.CloseTradingAccountComponent
import com.xm.feature.close_trading_account.CloseTradingAccountEntryPoint
import com.xm.feature.password_update.ManagePasswordsComponent
import com.xm.feature.password_update.ManagePasswordsEntryPoint
import com.xm.feature.set_balance.SetBalanceComponent
import com.xm.feature.set_balance.SetBalanceEntryPoint
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Hands the flow screens the entry points of their feature components: each call builds the
 * component from its builder (the components are children of the activity-retained component, so
 * they read the flow's activity-retained store) and reads the entry point from it.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
object FeatureComponentsModule {
    @Provides
    fun provideManagePasswordsEntryPoint(builder: ManagePasswordsComponent.Builder): ManagePasswordsEntryPoint =
        EntryPoints.get(builder.build(), ManagePasswordsEntryPoint::class.java)

    @Provides
    fun provideCloseTradingAccountEntryPoint(builder: CloseTradingAccountComponent.Builder): CloseTradingAccountEntryPoint =
        EntryPoints.get(builder.build(), CloseTradingAccountEntryPoint::class.java)

    @Provides
    fun provideSetBalanceEntryPoint(builder: SetBalanceComponent.Builder): SetBalanceEntryPoint =
        EntryPoints.get(builder.build(), SetBalanceEntryPoint::class.java)

    @Provides
    @JvmName("provideChangeLeverageEntryPoint")
    internal fun provideChangeLeverageEntryPoint(builder: ChangeLeverageComponent.Builder): ChangeLeverageEntryPoint =
        EntryPoints.get(builder.build(), ChangeLeverageEntryPoint::class.java)
}
