/*
 * Exposes the remote form coordinator and fragment factory from SetBalanceComponent to code that
 * can't receive them by injection.
 */
package com.xm.feature.set_balance

import com.trading.core.ui.di.fragment.FragmentFactoryImpl
import com.trading.feature.remoteform.presentation.form.RemoteFormCoordinator
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn(SetBalanceComponent::class)
interface SetBalanceEntryPoint {
    fun remoteFormCoordinatorAssistedFactory(): RemoteFormCoordinator

    fun fragmentFactory(): FragmentFactoryImpl
}
