package com.xm.feature.change_leverage

import dagger.Module
import dagger.hilt.InstallIn
import com.xm.feature.change_leverage.data.ChangeLeverageApi
import dagger.Provides
import retrofit2.Retrofit

@Module
@InstallIn(ChangeLeverageComponent::class)
abstract class ChangeLeverageModule {
    companion object {
        @Provides
        @JvmName("provideChangeLeverageApi\$feature_change_leverage_productionRelease")
        internal fun provideChangeLeverageApi(retrofit: Retrofit): ChangeLeverageApi = retrofit.create(ChangeLeverageApi::class.java)
    }
}
