package com.xm.feature.password_update

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewComponent

/**
 * Installed in ViewComponent; the empty companion gives a place for provider functions.
 */
@InstallIn(ViewComponent::class)
@Module
abstract class ManagePasswordsModule {

    companion object

}
