/*
 * Declares one presenter contract for the client support chat options by joining the prelogin,
 * bottom-sheet and disclaimer presenter interfaces. Its companion invoke lets callers write
 * ClientSupportIMChatOptions(...) to build the implementation.
 */
package com.xm.feature.client_support

import com.xm.feature.client_support.data.ClientSupportChatOptionsRepository
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.feature.client_support.ui.bottomsheets.ClientSupportPresenter
import com.xm.feature.client_support.ui.bottomsheets.disclaimer.DisclaimerPresenter
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.LiveChatManager
import com.xm.webTrader.managers.UrlInformationManager
import com.xm.webTrader.managers.UserManager
import io.reactivex.rxjava3.core.Scheduler

interface ClientSupportIMChatOptions : ClientSupportPreloginPresenter, ClientSupportPresenter,
    DisclaimerPresenter {
    companion object {
        /**
         * Returns the concrete ClientSupportIMChatOptionsImpl rather than the interface, so
         * callers can also reach members such as eventFlow. The schedulers arrive as ui then io,
         * but they are passed in the constructor's io-then-ui order, so each reaches the matching
         * parameter.
         */
        operator fun invoke(
            chatOptionsRepository: ClientSupportChatOptionsRepository,
            clientSupportSharedPreferences: ClientSupportSharedPreferences,
            urlHelper: UrlHelper,
            liveChatManager: LiveChatManager,
            urlInformationManager: UrlInformationManager,
            userManager: UserManager,
            uiScheduler: Scheduler,
            ioScheduler: Scheduler,
            languageProvider: () -> String
        ): ClientSupportIMChatOptionsImpl {
            return ClientSupportIMChatOptionsImpl(
                chatOptionsRepository,
                clientSupportSharedPreferences,
                urlHelper,
                liveChatManager,
                urlInformationManager,
                userManager,
                ioScheduler,
                uiScheduler,
                languageProvider
            )
        }
    }}
