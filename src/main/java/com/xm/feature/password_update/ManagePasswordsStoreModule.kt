package com.xm.feature.password_update

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Activity-retained scope, so bindings here survive configuration changes such as rotation.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
interface ManagePasswordsStoreModule {

    companion object

}
