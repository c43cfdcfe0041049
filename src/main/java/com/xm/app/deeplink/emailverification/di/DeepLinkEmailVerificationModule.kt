package com.xm.app.deeplink.emailverification.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Any bindings added here live in the ViewModel component.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class DeepLinkEmailVerificationModule {

    companion object
}
