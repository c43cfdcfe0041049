package com.xm.feature.set_balance

import dagger.Module
import dagger.hilt.InstallIn
import com.xm.feature.set_balance.data.SetBalanceApi
import dagger.Provides
import retrofit2.Retrofit
import com.xm.feature.set_balance.data.SetBalanceRepository
import com.xm.feature.set_balance.data.SetBalanceRepositoryImpl
import dagger.Binds

@Module
@InstallIn(SetBalanceComponent::class)
abstract class SetBalanceModule {
    @Binds
    internal abstract fun bindSetBalanceRepository(repository: SetBalanceRepositoryImpl): SetBalanceRepository

    companion object {
        @Provides
        @JvmName("provideSetBalanceApi\$feature_set_balance_productionRelease")
        internal fun provideSetBalanceApi(retrofit: Retrofit): SetBalanceApi = retrofit.create(SetBalanceApi::class.java)
    }
}
