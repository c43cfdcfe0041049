/*
 * Gives code that builds a CloseTradingAccountComponent access to that component's remote form
 * coordinator and fragment factory, since such code cannot receive them by injection.
 */
package com.xm.feature.close_trading_account

import com.trading.core.ui.di.fragment.FragmentFactoryImpl
import com.trading.feature.remoteform.presentation.form.RemoteFormCoordinator

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@InstallIn(CloseTradingAccountComponent::class)
@EntryPoint
interface CloseTradingAccountEntryPoint {

    fun getRemoteFormCoordinator(): RemoteFormCoordinator

    fun getFragmentFactory(): FragmentFactoryImpl

}
