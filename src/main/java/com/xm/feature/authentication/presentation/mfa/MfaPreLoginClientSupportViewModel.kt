/*
 * Presents the client-support contract before login by forwarding each call to a handler built by
 * ClientSupportContract.create from the same dependencies. The ViewModel keeps no state of its own
 * beyond the delegate and a disposable container.
 */
package com.xm.feature.authentication.presentation.mfa

import androidx.lifecycle.ViewModel

import sharedprefs.ClientSupportSharedPreferences

import clientsupport.ChatOptionsRepository
import clientsupport.ClientSupportContract
import clientsupport.ClientSupportEntryPoint
import clientsupport.ClientSupportHandler
import clientsupport.ClientSupportOption

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

import remoteconfig.RemoteConfigRepository

import webtrader.XmWebTrader

class MfaPreLoginClientSupportViewModel(
        chatOptionsRepository: ChatOptionsRepository,
        clientSupportSharedPreferences: ClientSupportSharedPreferences,
        xmWebTrader: XmWebTrader,
        remoteConfigRepository: RemoteConfigRepository,
        uiScheduler: Scheduler,
        ioScheduler: Scheduler,
        private val languageProvider: () -> String
) : ViewModel(), ClientSupportContract {
    /**
     * The delegate is created once per ViewModel instance and gets every constructor argument
     * unchanged.
     */
    private val delegate: ClientSupportHandler = ClientSupportContract.create(
            chatOptionsRepository,
            clientSupportSharedPreferences,
            xmWebTrader,
            remoteConfigRepository,
            uiScheduler,
            ioScheduler,
            languageProvider
    )
    private val disposables = CompositeDisposable()

    override fun openClientSupport(entryPoint: ClientSupportEntryPoint, option: ClientSupportOption) {
        delegate.openClientSupport(entryPoint, option)
    }

    override fun handleClientSupportOption(clientSupportEntryPoint: ClientSupportEntryPoint, clientSupportOption: ClientSupportOption) {
        delegate.handleClientSupportOption(clientSupportEntryPoint, clientSupportOption)
    }

    /**
     * Only this class's own CompositeDisposable is disposed here; nothing is called on the
     * delegate.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
