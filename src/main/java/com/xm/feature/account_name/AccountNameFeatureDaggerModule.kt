/*
 * Dagger module installed in AccountNameComponent that contributes no bindings.
 */
package com.xm.feature.account_name

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(
    AccountNameComponent::class
)
internal class AccountNameFeatureDaggerModule
