/*
 * Hilt entry point installed in AccountNameComponent that declares no accessors.
 */
package com.xm.feature.account_name

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn(
    AccountNameComponent::class
)
interface AccountNameEntryPoint
