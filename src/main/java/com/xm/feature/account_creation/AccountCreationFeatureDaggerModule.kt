/*
 * Dagger module installed in AccountCreationComponent that contributes no bindings.
 */
package com.xm.feature.account_creation

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(AccountCreationComponent::class)
class AccountCreationFeatureDaggerModule
