package com.xm.feature.push_notifications

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings share the application component's lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
interface PushNotificationsModule {
    companion object
}
