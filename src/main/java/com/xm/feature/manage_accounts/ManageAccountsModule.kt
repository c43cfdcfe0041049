package com.xm.feature.manage_accounts

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Bindings declared here are visible only in ScreenComponent and its subcomponents.
 */
@Module
@InstallIn(ScreenComponent::class)
interface ManageAccountsModule {

    companion object
}
