/*
 * Routes a chosen client-support channel (chat, phone, WhatsApp, Line, Telegram, Facebook) either
 * to opening that channel or to a privacy-policy prompt, and reports the outcome to the UI through
 * one LiveData. openClientSupport loads the policy text, plus the backend chat options when the
 * remote live-chat flag is on. One of two nested consumers then branches on the option and on
 * stored preference flags. handleClientSupportOption runs after the user picks a channel: it
 * records the choice in preferences and emits the channel URL, read from the cached chat options
 * or from remote config. The chat-session observer added in init is removed in onCleared.
 */
package com.xm.feature.authentication.presentation.mfa

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import sharedprefs.ClientSupportSharedPreferences

import com.xm.webTrader.models.external.client_support.ChatApiResponse

import clientsupport.ChatOptionsProvider
import clientsupport.ChatOptionsRepository
import clientsupport.ClientSupportEntryPoint
import clientsupport.ClientSupportOption

import supportprefs.ClientSupportPreferences

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo

import remoteconfig.RemoteConfigRepository
import remoteconfig.RemoteConfigStore

import usermodel.AccountMapper
import usermodel.UserModel

import chatoptions.ChatOptionActions

import kotlin.Pair

import supportoptions.ClientSupportOptionListener

import analytics.Analytics
import analytics.AnalyticsEvent

import events.Event

import policy.PolicyErrorMapper

import prefkeys.PreferenceKeys

import observers.ChatOptionsObserver
import observers.UserModelInitializer

import logging.Logger

import webtrader.XmWebTrader

import mappers.LanguageMapper
import mappers.PolicyMapper

import chaterrors.ChatErrorMapper

/**
 * Implements both the chat-option actions and the option-listener callbacks, so one instance
 * serves as the entry point (openClientSupport) and as the follow-up handler
 * (handleClientSupportOption).
 */
internal class MfaPostLoginClientSupportViewModel(
    chatOptionsRepository: ChatOptionsRepository,
    clientSupportSharedPreferences: ClientSupportSharedPreferences,
    private val xmWebTrader: XmWebTrader,
    remoteConfigRepository: RemoteConfigRepository,
    private val uiScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val languageProvider: () -> String
) : ViewModel(),
    ChatOptionActions,
    ClientSupportOptionListener {

    /**
     * One observer instance is kept so that the removeObserver call in onCleared detaches exactly
     * the object that init registered.
     */
    private val chatOptionsObserver = ChatOptionsObserver(this, 0)
    /**
     * These three fields hold the constructor arguments under interface types; where the code
     * needs members of the concrete classes it casts back, and those casts succeed because the
     * constructor accepts only the concrete classes.
     */
    private val remoteConfigRepository: RemoteConfigStore = remoteConfigRepository
    private val clientSupportSharedPreferences: ClientSupportPreferences = clientSupportSharedPreferences
    private val chatOptionsRepository: ChatOptionsProvider = chatOptionsRepository

    /**
     * Collects the Rx subscriptions started by openClientSupport so onCleared can cancel any that
     * are still running.
     */
    private val disposables = CompositeDisposable()
    /**
     * The user model is built on the first getUserModel call through UserModelInitializer and
     * cached, so the many repeated getUserModel calls below reuse one instance.
     */
    private val userModelLazy: Lazy<UserModel> = lazy(UserModelInitializer(this))
    /**
     * The only channel to the UI; every branch reports by assigning .value, and LiveData allows
     * that only on the main thread.
     */
    internal val clientSupportLiveData: MutableLiveData<Event<ChatState>> = MutableLiveData()

    /**
     * Assigned by ChatOptionResultConsumer before it branches; handleClientSupportOption reads it
     * for Telegram and Facebook, and for WhatsApp and Phone/Line when live chat is on, so reading
     * it before any such result arrives throws UninitializedPropertyAccessException.
     */
    lateinit var userChatOptions: ChatApiResponse

    init {
        Logger.instance.log("MfaPostLoginClientSupportViewModel init")
        // observeForever has no lifecycle owner, so the subscription lasts until the explicit
        // removal in onCleared.
        xmWebTrader.chatSession().liveData.observeForever(chatOptionsObserver)
    }

    /**
     * Returns null when live chat is disabled, so callers must check for null. Otherwise the
     * Single is only moved to the UI scheduler for delivery; no subscribeOn is applied, and
     * nothing runs until the caller subscribes.
     */
    fun fetchChatOptions(): Single<ChatApiResponse>? {
        if (remoteConfigRepository.isLiveChatEnabled()) {
            val account = AccountMapper.map(getUserModel())
            val country = getUserModel().userCountry
            return (chatOptionsRepository as ChatOptionsRepository).fetch(account.accountId, country)
                .observeOn(uiScheduler)
        }
        return null
    }

    fun getLanguage(): String = LanguageMapper.map(languageProvider())

    fun getUserModel(): UserModel = userModelLazy.value

    /**
     * Both branches tag the same analytics event with the entry point and option type; that event
     * is later either tracked as chat_option_pressed or passed into openChat.
     */
    override fun openClientSupport(entryPoint: ClientSupportEntryPoint, option: ClientSupportOption) {
        val analytics = AnalyticsEvent(null)
        analytics.put("entry_point", entryPoint.analyticsValue)
        analytics.put("chat_option_type", option.analyticsValue)

        if (remoteConfigRepository.isLiveChatEnabled()) {
            // A failed client-info request is replaced with the value from PolicyErrorMapper, so a
            // policy failure alone does not fail the zip below.
            val policy = xmWebTrader.fetchClientInfo().map { PolicyMapper.map(it, getUserModel().policyVersion, 9) }
                .onErrorReturn(PolicyErrorMapper(1))

            val account = AccountMapper.map(getUserModel())
            val country = getUserModel().userCountry

            // Chat options depend on the account id and country, so the user model must be
            // obtainable here.
            val chatOptions = (chatOptionsRepository as ChatOptionsRepository).fetch(account.accountId, country)
            // zip emits only after both sources succeed and pairs them as (policy, options); an
            // error from the options fetch ends in ErrorState. Work runs on the IO scheduler and
            // results are delivered on the UI scheduler, which is needed for the LiveData writes
            // in the consumer.
            Single.zip(policy, chatOptions, PolicyResponseZipper)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    ChatOptionResultConsumer(analytics, this, entryPoint, option),
                    Consumer<Throwable> { _ ->
                        clientSupportLiveData.value = Event(ChatState.ErrorState())
                    }
                )
                .addTo(disposables)
        } else {
            // Without live chat only the policy text is fetched; errors are swapped for
            // ChatErrorMapper's value, and the channel URLs come from remote config in the
            // consumer.
            val policy = xmWebTrader.fetchClientInfo().map { PolicyMapper.map(it, getUserModel().policyVersion, 9) }
                .onErrorReturn(ChatErrorMapper(1))

            policy
                .subscribe(PrivacyPolicyResultConsumer(analytics, this, entryPoint, option))
                .addTo(disposables)
        }
    }


    /**
     * Pairs the policy string with the chat options in the order zip passes them, so pair.first is
     * the policy and pair.second the response.
     */
    object PolicyResponseZipper : BiFunction<String, ChatApiResponse, Pair<String, ChatApiResponse>> {
        override fun apply(t1: String, t2: ChatApiResponse): Pair<String, ChatApiResponse> = t1 to t2
    }

    /**
     * Handles the zipped result when live chat is enabled, taking channel and policy URLs from the
     * backend response.
     */
    class ChatOptionResultConsumer(
            private val analyticsEvent: AnalyticsEvent,
            private val model: MfaPostLoginClientSupportViewModel,
            private val entryPoint: ClientSupportEntryPoint,
            private val option: ClientSupportOption
    ): Consumer<Pair<String, ChatApiResponse>> {
        override fun accept(pair: Pair<String, ChatApiResponse>) {
            val response = pair.second
            // Caching the response before branching lets a later handleClientSupportOption call
            // read the URLs without fetching again.
            model.userChatOptions = response
            val policy = pair.first
            when {
                // Chat is checked with is, because it is built with a value (Chat(0)), while the
                // other options are compared with ==.
                option is ClientSupportOption.Chat -> {
                    val prefs = model.clientSupportSharedPreferences as ClientSupportSharedPreferences
                    // The flag defaults to false, so the first chat attempt shows the policy; the
                    // chat opens directly only once the flag is stored as true.
                    if (prefs.preferences.getBoolean(PreferenceKeys.chatSelectedKey, false)) {
                        val id = model.getUserModel().id
                        val country = model.getUserModel().userCountry
                        model.xmWebTrader.chatSession().openChat(id, model.getLanguage(), country, analyticsEvent)
                    } else {
                        model.clientSupportLiveData.value = Event(
                            ChatState.ShowPolicy(
                                ClientSupportOption.Chat(0),
                                entryPoint,
                                AccountMapper.map(model.getUserModel()),
                                policy,
                                response.chat.privacyPolicyUrl
                            )
                        )
                    }
                }
                // Phone needs no policy acceptance and emits PhoneOpened straight away.
                option == ClientSupportOption.Phone -> {
                    Analytics.instance().track("chat_option_pressed", analyticsEvent)
                    model.clientSupportLiveData.value = Event(ChatState.PhoneOpened)
                }
                option == ClientSupportOption.WhatsApp -> {
                    Analytics.instance().track("chat_option_pressed", analyticsEvent)
                    // Example: with the WhatsApp policy already accepted, the state is
                    // WhatsAppUrl(response.whatsApp.url); otherwise ShowPolicy carries the
                    // WhatsApp privacy-policy URL from the same response.
                    if ((model.clientSupportSharedPreferences as ClientSupportSharedPreferences).isWhatsAppPolicyAccepted()) {
                        model.clientSupportLiveData.value = Event(ChatState.WhatsAppUrl(response.whatsApp.url))
                    } else {
                        model.clientSupportLiveData.value = Event(
                            ChatState.ShowPolicy(
                                ClientSupportOption.WhatsApp,
                                entryPoint,
                                AccountMapper.map(model.getUserModel()),
                                policy,
                                response.whatsApp.privacyPolicyUrl
                            )
                        )
                    }
                }
                option == ClientSupportOption.Line -> {
                    Analytics.instance().track("chat_option_pressed", analyticsEvent)
                    if ((model.clientSupportSharedPreferences as ClientSupportSharedPreferences).isLinePolicyAccepted()) {
                        model.clientSupportLiveData.value = Event(ChatState.UrlOpen(response.line.url))
                    } else {
                        model.clientSupportLiveData.value = Event(
                            ChatState.ShowPolicy(
                                ClientSupportOption.Line,
                                entryPoint,
                                AccountMapper.map(model.getUserModel()),
                                policy,
                                response.line.privacyPolicyUrl
                            )
                        )
                    }
                }
                option == ClientSupportOption.Telegram -> {
                    Analytics.instance().track("chat_option_pressed", analyticsEvent)
                    val prefs = model.clientSupportSharedPreferences as ClientSupportSharedPreferences
                    // Telegram and Facebook use raw preference keys with a false default rather
                    // than the typed accepted-checks used for WhatsApp and Line.
                    if (prefs.preferences.getBoolean(PreferenceKeys.telegramSelectedKey, false)) {
                        model.clientSupportLiveData.value = Event(ChatState.TelegramUrl(response.telegram.url))
                    } else {
                        model.clientSupportLiveData.value = Event(
                            ChatState.ShowPolicy(
                                ClientSupportOption.Telegram,
                                entryPoint,
                                AccountMapper.map(model.getUserModel()),
                                policy,
                                response.telegram.privacyPolicyUrl
                            )
                        )
                    }
                }
                option == ClientSupportOption.Facebook -> {
                    Analytics.instance().track("chat_option_pressed", analyticsEvent)
                    val prefs = model.clientSupportSharedPreferences as ClientSupportSharedPreferences
                    if (prefs.preferences.getBoolean(PreferenceKeys.facebookSelectedKey, false)) {
                        model.clientSupportLiveData.value = Event(ChatState.FacebookUrl(response.facebook.url))
                    } else {
                        model.clientSupportLiveData.value = Event(
                            ChatState.ShowPolicy(
                                ClientSupportOption.Facebook,
                                entryPoint,
                                AccountMapper.map(model.getUserModel()),
                                policy,
                                response.facebook.privacyPolicyUrl
                            )
                        )
                    }
                }
            }
        }
    }

    // Handles the selected option when the live chat options are not fetched from the backend
    class PrivacyPolicyResultConsumer(
        private val analyticsEvent: AnalyticsEvent,
        private val model: MfaPostLoginClientSupportViewModel,
        private val entryPoint: ClientSupportEntryPoint,
        private val option: ClientSupportOption
    ): Consumer<String> {
        /**
         * Mirrors ChatOptionResultConsumer, but channel URLs come from remote config keyed by
         * account id, and the policy links are fixed strings.
         */
        override fun accept(privacyPolicy: String) {
            when {
                option is ClientSupportOption.Chat -> {
                    val prefs = model.clientSupportSharedPreferences as ClientSupportSharedPreferences
                    if (prefs.preferences.getBoolean(PreferenceKeys.chatSelectedKey, false)) {
                        val id = model.getUserModel().id
                        val country = model.getUserModel().userCountry
                        model.xmWebTrader.chatSession().openChat(id, model.getLanguage(), country, analyticsEvent)
                    } else {
                        model.clientSupportLiveData.value = Event(
                                ChatState.ShowPolicy(
                                        ClientSupportOption.Chat(0),
                                        entryPoint,
                                        AccountMapper.map(model.getUserModel()),
                                        privacyPolicy,
                                        ""
                                )
                        )
                    }
                }
                option == ClientSupportOption.Phone -> {
                    Analytics.instance().track("chat_option_pressed", analyticsEvent)
                    model.clientSupportLiveData.value = Event(ChatState.PhoneOpened)
                }
                option == ClientSupportOption.WhatsApp -> {
                    Analytics.instance().track("chat_option_pressed", analyticsEvent)
                    if ((model.clientSupportSharedPreferences as ClientSupportSharedPreferences).isWhatsAppPolicyAccepted()) {
                        // The WhatsApp URL is looked up in remote config by the mapped account id,
                        // because no backend options were fetched on this path.
                        model.clientSupportLiveData.value = Event(
                                ChatState.WhatsAppUrl(
                                        model.remoteConfigRepository.getWhatsAppUrl(
                                                AccountMapper.map(model.getUserModel()).accountId
                                        )
                                )
                        )
                    } else {
                        // The policy link is a constant here instead of a value from a response.
                        model.clientSupportLiveData.value = Event(
                                ChatState.ShowPolicy(
                                        ClientSupportOption.WhatsApp,
                                        entryPoint,
                                        AccountMapper.map(model.getUserModel()),
                                        privacyPolicy,
                                        "https://livechat-whatsapp-business.99bits.xyz/privacy-policy.html"
                                )
                        )
                    }
                }
                option == ClientSupportOption.Line -> {
                    Analytics.instance().track("chat_option_pressed", analyticsEvent)
                    if ((model.clientSupportSharedPreferences as ClientSupportSharedPreferences).isLinePolicyAccepted()) {
                        // Line opens the generic live-chat URL from remote config, keyed by
                        // account id.
                        model.clientSupportLiveData.value = Event(
                                ChatState.UrlOpen(
                                        model.remoteConfigRepository.getLiveChatUrl(
                                                AccountMapper.map(model.getUserModel()).accountId
                                        )
                                )
                        )
                    } else {
                        model.clientSupportLiveData.value = Event(
                                ChatState.ShowPolicy(
                                        ClientSupportOption.Line,
                                        entryPoint,
                                        AccountMapper.map(model.getUserModel()),
                                        privacyPolicy,
                                        "https://www.livechat-apps.com/line/privacy"
                                )
                        )
                    }
                }
                // Telegram and Facebook need the live chat options, nothing to do here
                option == ClientSupportOption.Telegram -> {
                }
                option == ClientSupportOption.Facebook -> {
                }
            }
        }
    }

    /**
     * Called once the user has chosen a channel: it stores the choice through the mark...Selected
     * methods and then opens that channel. The consumers above check stored flags before they open
     * a channel without asking.
     */
    override fun handleClientSupportOption(clientSupportEntryPoint: ClientSupportEntryPoint, clientSupportOption: ClientSupportOption) {
        val analytics = AnalyticsEvent(null)
        analytics.put("entry_point", clientSupportEntryPoint.analyticsValue)
        analytics.put("chat_option_type", clientSupportOption.analyticsValue)

        when {
            clientSupportOption is ClientSupportOption.Chat -> {
                (clientSupportSharedPreferences as ClientSupportSharedPreferences).markChatSelected()
                val id = getUserModel().id
                val country = getUserModel().userCountry
                // Chat is opened directly through the chat session, and no state is posted to
                // clientSupportLiveData.
                xmWebTrader.chatSession().openChat(
                        id,
                        getLanguage(),
                        country,
                        analytics
                )
            }
            clientSupportOption == ClientSupportOption.WhatsApp -> {
                (clientSupportSharedPreferences as ClientSupportSharedPreferences).markWhatsAppSelected()
                // With live chat on, the URL is read from userChatOptions, so an earlier
                // openClientSupport on the live-chat path must have delivered its result.
                if (remoteConfigRepository.isLiveChatEnabled()) {
                    clientSupportLiveData.value = Event(ChatState.WhatsAppUrl(userChatOptions.whatsApp.url))
                } else {
                    clientSupportLiveData.value = Event(
                            ChatState.WhatsAppUrl(
                                    remoteConfigRepository.getWhatsAppUrl(
                                            AccountMapper.map(getUserModel()).accountId
                                    )
                            )
                    )
                }
            }
            // Phone and Line share one preference mark, and both open userChatOptions.line.url or
            // the remote-config live-chat URL.
            clientSupportOption == ClientSupportOption.Phone || clientSupportOption == ClientSupportOption.Line -> {
                (clientSupportSharedPreferences as ClientSupportSharedPreferences).markPhoneOrLineSelected()
                if (remoteConfigRepository.isLiveChatEnabled()) {
                    clientSupportLiveData.value = Event(ChatState.UrlOpen(userChatOptions.line.url))
                } else {
                    clientSupportLiveData.value = Event(
                            ChatState.UrlOpen(
                                    remoteConfigRepository.getLiveChatUrl(
                                            AccountMapper.map(getUserModel()).accountId
                                    )
                            )
                    )
                }
            }

            // Telegram and Facebook always read userChatOptions, whatever the live-chat flag is.
            clientSupportOption == ClientSupportOption.Telegram -> {
                (clientSupportSharedPreferences as ClientSupportSharedPreferences).markTelegramSelected()
                clientSupportLiveData.value = Event(ChatState.TelegramUrl(userChatOptions.telegram.url))
            }

            clientSupportOption == ClientSupportOption.Facebook -> {
                (clientSupportSharedPreferences as ClientSupportSharedPreferences).markFacebookSelected()
                clientSupportLiveData.value = Event(ChatState.FacebookUrl(userChatOptions.facebook.url))
            }
        }
    }

    /**
     * Pending subscriptions are disposed first so that no fetch completes into a cleared model,
     * then the forever-observer is detached before the base cleanup.
     */
    override fun onCleared() {
        disposables.dispose()
        xmWebTrader.chatSession().liveData.removeObserver(chatOptionsObserver)
        super.onCleared()
    }
}
