package com.xm.feature.community

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Singleton-scoped Hilt module; its empty companion holds no provider methods.
 */
@InstallIn(SingletonComponent::class)
@Module
interface CommunityModule {

    companion object
}
