package com.xm.app.social

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Bindings added here are scoped to ViewModelComponent and live as long as one ViewModel.
 */
@InstallIn(ViewModelComponent::class)
@Module
internal interface SocialModule {

    companion object {}
}
