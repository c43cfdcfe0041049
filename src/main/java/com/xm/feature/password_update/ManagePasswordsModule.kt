package com.xm.feature.password_update

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewComponent
import com.xm.feature.password_update.data.ManagePasswordsApi
import dagger.Provides
import retrofit2.Retrofit

/**
 * Installed in ViewComponent; its providers sit in the companion.
 */
@InstallIn(ViewComponent::class)
@Module
abstract class ManagePasswordsModule {

    companion object {
        @Provides
        fun provideManagePasswordsApi(retrofit: Retrofit): ManagePasswordsApi = retrofit.create(ManagePasswordsApi::class.java)
    }
}
