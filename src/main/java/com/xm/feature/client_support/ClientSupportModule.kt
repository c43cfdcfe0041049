/*
 * A Hilt module in the singleton component that builds the ChatOptions and EmailForm Retrofit
 * services from the injected Retrofit. The provides are unscoped, so each injection calls create
 * again.
 */
package com.xm.feature.client_support

import dagger.Module
import dagger.hilt.InstallIn
import com.xm.feature.client_support.data.ChatOptions
import com.xm.feature.client_support.data.EmailForm
import dagger.Provides
import retrofit2.Retrofit
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ClientSupportModule {
    companion object {
        @Provides
        fun provideChatOptions(retrofit: Retrofit): ChatOptions = retrofit.create(ChatOptions::class.java)

        @Provides
        fun provideSendEmailForm(retrofit: Retrofit): EmailForm = retrofit.create(EmailForm::class.java)
    }
}
