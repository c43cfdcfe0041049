package com.xm.app.social

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.app.social.data.SocialApi
import com.xm.data.withSerialization
import dagger.Provides
import retrofit2.Retrofit

/**
 * App-wide: the singleton eligibility service's repository reads the social API.
 */
@InstallIn(SingletonComponent::class)
@Module
internal interface SocialModule {

    companion object {
        /** Its answer is a kotlinx-serialization entity (EligibilityResponse's "isEligible"). */
        @Provides
        fun provideSocialApi(retrofit: Retrofit): SocialApi = retrofit.withSerialization().create(SocialApi::class.java)
    }
}
