package com.xm.app.social

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import com.xm.app.social.data.SocialApi
import dagger.Provides
import retrofit2.Retrofit

/**
 * Bindings added here are scoped to ViewModelComponent and live as long as one ViewModel.
 */
@InstallIn(ViewModelComponent::class)
@Module
internal interface SocialModule {

    companion object {
        @Provides
        fun provideSocialApi(retrofit: Retrofit): SocialApi = retrofit.create(SocialApi::class.java)
    }
}
