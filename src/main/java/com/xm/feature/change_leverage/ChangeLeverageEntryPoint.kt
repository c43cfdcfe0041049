/*
 * Entry point into ChangeLeverageComponent that gives code outside Hilt injection the remote
 * form's coordinator and fragment factory.
 */
package com.xm.feature.change_leverage

import com.trading.core.ui.di.fragment.FragmentFactoryImpl
import com.trading.feature.remoteform.presentation.form.RemoteFormCoordinator
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn(ChangeLeverageComponent::class)
internal interface ChangeLeverageEntryPoint {
    fun getRemoteFormCoordinator(): RemoteFormCoordinator
    fun getFragmentFactory(): FragmentFactoryImpl
}
