/*
 * Exposes the remote form's coordinator and a fragment factory from ManagePasswordsComponent to
 * code that Hilt cannot inject directly.
 */
package com.xm.feature.password_update

import com.trading.core.ui.di.fragment.FragmentFactoryImpl
import com.trading.feature.remoteform.presentation.form.RemoteFormCoordinator
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn(ManagePasswordsComponent::class)
interface ManagePasswordsEntryPoint {
    fun remoteFormCoordinator(): RemoteFormCoordinator
    fun fragmentFactory(): FragmentFactoryImpl
}
