/*
 * Abstract Dagger module for AccountNameComponent with only an empty companion object.
 */
package com.xm.feature.account_name

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(
    AccountNameComponent::class
)
abstract class AccountNameModule {

    companion object
}
