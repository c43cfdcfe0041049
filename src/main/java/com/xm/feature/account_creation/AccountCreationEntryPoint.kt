/*
 * Exposes the remote form coordinator and fragment factory bound in AccountCreationComponent, for
 * code that reads them through Hilt's entry-point lookup.
 */
package com.xm.feature.account_creation

import com.trading.core.ui.di.fragment.FragmentFactoryImpl
import com.trading.feature.remoteform.presentation.form.RemoteFormCoordinator
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn(AccountCreationComponent::class)
interface AccountCreationEntryPoint {
    val remoteFormCoordinator: RemoteFormCoordinator

    val fragmentFactory: FragmentFactoryImpl
}
