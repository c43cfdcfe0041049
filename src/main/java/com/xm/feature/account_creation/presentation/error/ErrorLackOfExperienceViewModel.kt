/*
 * Builds a client support presenter from the injected repository, preferences, WebTrader,
 * schedulers and language provider. The view model also implements ClientSupportPresenter itself
 * by forwarding openChat and openClientSupport to that built presenter. This lets the fragment
 * pass the view model wherever a presenter is expected.
 */
package com.xm.feature.account_creation.presentation.error

import accounts.ManageAccountsService

import androidx.lifecycle.ViewModel

import clientsupport.ChatOptionsRepository
import clientsupport.ClientSupportEntryPoint
import clientsupport.ClientSupportOption
import clientsupport.ClientSupportPresenter

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import preferences.AppPreferences

import webtrader.WebTrader
import com.trading.core.di.qualifier.UIScheduler
import com.trading.core.di.qualifier.IOScheduler

class ErrorLackOfExperienceViewModel @Inject constructor(
    webTrader: WebTrader,
    private val languageProvider: Function0<String>,
    clientSupportSharedPreferences: AppPreferences,
    chatOptionsRepository: ChatOptionsRepository,
    private val manageAccountsService: ManageAccountsService,
    @UIScheduler uiScheduler: Scheduler,
    @IOScheduler ioScheduler: Scheduler,
) : ViewModel(), ClientSupportPresenter {

    /**
     * Public because the fragment starts, stops and collects chatState from it directly.
     */
    val chatPresenter = ClientSupportPresenter.create(
        chatOptionsRepository,
        clientSupportSharedPreferences,
        webTrader,
        uiScheduler,
        ioScheduler,
        languageProvider,
    )

    private val disposables = CompositeDisposable()
    /**
     * Created on first access, receiving this view model as its argument.
     */
    private val disclaimerPresenter by lazy { DisclaimerPresenter(this) }

    override fun openChat(entryPoint: ClientSupportEntryPoint, option: ClientSupportOption) =
        chatPresenter.openChat(entryPoint, option)

    override fun openClientSupport(clientSupportEntryPoint: ClientSupportEntryPoint, clientSupportOption: ClientSupportOption) =
        chatPresenter.openClientSupport(clientSupportEntryPoint, clientSupportOption)

    /**
     * Disposes this view model's own subscriptions when it is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
