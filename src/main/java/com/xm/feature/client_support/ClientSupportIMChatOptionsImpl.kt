/*
 * Loads which chat channels a user or visitor may use, and turns clicks on the support button and
 * its options into one-off events that the UI collects from eventFlow. Each entry path caches
 * brand, country and, after login, email and name in mutable fields, then fetches the chat options
 * on the io scheduler, keeps the response and emits a bottom sheet of the filtered options on the
 * ui scheduler. A later option click reads those cached fields and the stored response, and either
 * opens an app link, shows a disclaimer, opens the email form or starts a live chat load. A live
 * chat opens only when liveChatObserver later receives a successful group list. That observer is
 * added with observeForever, so it has to be removed explicitly.
 */
package com.xm.feature.client_support

import androidx.lifecycle.Observer
import com.trading.common.ui.widgets.Loading
import com.xm.analytics.AnalyticsBundle
import com.xm.analytics.AnalyticsManager
import com.xm.feature.client_support.data.ClientSupportChatOptionsRepository
import com.xm.feature.client_support.data.entities.availableChatOptions
import com.xm.feature.client_support.preferences.ClientSupportSharedPreferences
import com.xm.webTrader.helpers.LanguageMappingHelper
import com.xm.webTrader.helpers.UrlHelper
import com.trading.core.streams.Event
import com.xm.webTrader.managers.LiveChatManager
import com.xm.webTrader.managers.UrlInformationManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.models.external.NetworkResource
import com.xm.webTrader.models.external.chat.ChatGroup
import com.xm.webTrader.models.external.client_support.ChatApiResponse
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.models.external.user.UserBrand
import com.xm.webTrader.models.external.user.parseUserBrand
import com.xm.webTrader.models.external.user.toUserBrand
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ClientSupportIMChatOptionsImpl(
    private val chatOptionsRepository: ClientSupportChatOptionsRepository,
    private val clientSupportSharedPreferences: ClientSupportSharedPreferences,
    private val urlHelper: UrlHelper,
    private val liveChatManager: LiveChatManager,
    private val urlInformationManager: UrlInformationManager,
    private val userManager: UserManager,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val languageProvider: () -> String,
) : ClientSupportIMChatOptions {

    /**
     * Set only by a successful getChatOptions call. Option handlers that read a chat app's link or
     * privacy policy depend on that call having run first.
     */
    private lateinit var userChatOptions: ChatApiResponse
    /**
     * Empty until an entry path runs. onClickPreloginButton checks whether this and countryCode
     * are empty to decide whether to resolve them from the URL information first.
     */
    private var brandCode = ""
    private var countryCode = ""
    private var userEmail = ""
    /**
     * Kept unless the prelogin URL-resolution path rebuilds it. Passed to disclaimers and the
     * email form.
     */
    private var privacyPolicyUrl = "https://www.broker.example/privacy-policy"
    /**
     * Filled only by the post-login path, where a missing userAccount gives an empty string.
     */
    private var accountName = ""

    /**
     * trySend never suspends. With the default BUFFERED capacity, an event sent while the buffer
     * is full is dropped.
     */
    private val eventChannel =
        Channel<ClientSupportChatOptionContract.EventOutput>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to exactly one collector, so two collectors would split the
     * events between them.
     */
    val eventFlow: Flow<ClientSupportChatOptionContract.EventOutput> =
        eventChannel.receiveAsFlow()


    /**
     * Shared by every live chat entry point. LiveData ignores a second observeForever call with
     * the same observer, so repeated clicks do not stack duplicate handlers.
     */
    private val liveChatObserver: Observer<Event<NetworkResource<List<ChatGroup>>>> = Observer { event ->
        // Each result is handled once (the live data replays its last event to new observers).
        val resource = event.getContentIfNotHandled() ?: return@Observer
        when (resource.status) {
            NetworkResource.Status.SUCCESS -> {
                resource.data?.let { chatGroups ->
                    goToLiveChat(chatGroups.first(), chatGroups)
                }
                // Removed after the first success, so later group updates do not reopen the chat.
                // The next live chat click registers the observer again.
                liveChatManager.chatGroupsLiveData.removeObserver(liveChatObserver)
            }

            // Errors and loading states leave the observer registered, so a later successful load
            // still opens the chat.
            NetworkResource.Status.ERROR -> {}

            NetworkResource.Status.LOADING -> {}
        }
    }

    /**
     * Pairs with stopLiveChatObserving. Because observeForever is not tied to a lifecycle, the
     * host has to call the stop method or the LiveData keeps a reference to this object.
     */
    fun startLiveChatObserving() {
        liveChatManager.chatGroupsLiveData.observeForever(liveChatObserver)
    }

    // Keeps the options that are enabled and, unless offered for all languages, support the current one
    fun getAvailableOptions(chatApiResponse: ChatApiResponse): ArrayList<ClientSupportOption> {
        // The result keeps the order of availableChatOptions. Each entry stays unless its branch
        // clears isAvailable.
        val availableOptions = mutableListOf<ClientSupportOption>()
        availableChatOptions.forEach {
            var isAvailable = true
            when (it) {
                is ClientSupportOption.WhatsApp -> {
                    val whatsApp = chatApiResponse.whatsApp
                    // For example, if whatsApp.status is true, allLanguagesSupported is false,
                    // eligibleLanguages is ["en", "es"] and getLanguageCode() returns "de",
                    // WhatsApp is dropped. If the code were "en", it would be kept. A false status
                    // drops the option whatever the language.
                    if (!whatsApp.status) isAvailable = false
                    else if (!whatsApp.allLanguagesSupported) {
                        val userLang = getLanguageCode()
                        if (!whatsApp.eligibleLanguages.contains(userLang)) isAvailable = false
                    }
                }

                is ClientSupportOption.LineApp -> {
                    val lineApp = chatApiResponse.line
                    if (!lineApp.status) isAvailable = false
                    else if (!lineApp.allLanguagesSupported) {
                        val userLang = getLanguageCode()
                        if (!lineApp.eligibleLanguages.contains(userLang)) isAvailable = false
                    }
                }

                is ClientSupportOption.LiveChat -> {
                    val liveChat = chatApiResponse.liveChat
                    if (!liveChat.status) isAvailable = false
                    else if (!liveChat.allLanguagesSupported) {
                        val userLang = getLanguageCode()
                        if (!liveChat.eligibleLanguages.contains(userLang)) isAvailable = false
                    }
                }

                is ClientSupportOption.Viber -> {
                    val viber = chatApiResponse.viber
                    if (!viber.status) isAvailable = false
                    else if (!viber.allLanguagesSupported) {
                        val userLang = getLanguageCode()
                        if (!viber.eligibleLanguages.contains(userLang)) isAvailable = false
                    }
                }

                is ClientSupportOption.Telegram -> {
                    val telegram = chatApiResponse.telegram
                    if (!telegram.status) isAvailable = false
                    else if (!telegram.allLanguagesSupported) {
                        val userLang = getLanguageCode()
                        if (!telegram.eligibleLanguages.contains(userLang)) isAvailable = false
                    }
                }

                is ClientSupportOption.Email, is ClientSupportOption.HelpCenter -> {}
            }
            if (isAvailable) {
                availableOptions.add(it)
            }
        }

        // Copied into a new ArrayList because the return type asks for that concrete list type.
        return ArrayList(availableOptions)
    }

    /**
     * Reads languageProvider on every call, so each request and event uses the app language
     * current at that moment, converted to a BCP 47 code.
     */
    fun getLanguageCode() = LanguageMappingHelper.convertAppToBcp47LanguageCode(languageProvider.invoke())

    /**
     * Sends the help center event directly, without the analytics logging that the HelpCenter
     * branch of onOptionSelected does.
     */
    fun openHelpCenter() {
        eventChannel.trySend(ClientSupportChatOptionContract.EventOutput.GoToHelpCenter)
    }

    /**
     * The chat-app branches read userChatOptions, so a successful load must come first. For
     * LiveChat, nothing is opened here: the chat opens later in liveChatObserver once the groups
     * load.
     */
    override fun openOption(
        clientSupportEntryPoint: ClientSupportEntryPoint,
        clientSupportOption: ClientSupportOption
    ) {
        // The bundle is only handed to loadChatGroups in the LiveChat branch. The other branches
        // here log nothing.
        val bundle = AnalyticsBundle(null)
        bundle.putSafeString(
            "entry_point",
            clientSupportEntryPoint.value
        )
        bundle.putSafeString(
            "chat_option_type",
            clientSupportOption.key
        )
        when (clientSupportOption) {
            ClientSupportOption.HelpCenter -> {
                eventChannel.trySend(ClientSupportChatOptionContract.EventOutput.GoToHelpCenter)
            }

            // Sends whatever the entry paths have cached. Fields an entry path never set stay
            // empty strings, and privacyPolicyUrl keeps its default.
            ClientSupportOption.Email -> {
                eventChannel.trySend(
                    ClientSupportChatOptionContract.EventOutput.OpenEmailForm(
                        getLanguageCode(),
                        brandCode,
                        countryCode,
                        accountName,
                        userEmail,
                        privacyPolicyUrl
                    )
                )
            }

            // Each chat-app branch first calls a different ClientSupportSharedPreferences method,
            // then sends that app's link from the stored response.
            ClientSupportOption.LineApp -> {
                clientSupportSharedPreferences.removeStoredChatData()
                val lineAppUrl = userChatOptions.line.link
                eventChannel.trySend(
                    ClientSupportChatOptionContract.EventOutput.OpenLineApp(
                        lineAppUrl
                    )
                )

            }

            ClientSupportOption.WhatsApp -> {
                clientSupportSharedPreferences.markShown()
                val whatsAppUrl = userChatOptions.whatsApp.link
                eventChannel.trySend(
                    ClientSupportChatOptionContract.EventOutput.OpenWhatsApp(
                        whatsAppUrl
                    )
                )
            }

            ClientSupportOption.Viber -> {
                clientSupportSharedPreferences.saveChanges()
                val viberUrl = userChatOptions.viber.link
                eventChannel.trySend(
                    ClientSupportChatOptionContract.EventOutput.OpenViber(
                        viberUrl
                    )
                )

            }

            ClientSupportOption.Telegram -> {
                clientSupportSharedPreferences.clearCache()
                val telegramUrl = userChatOptions.telegram.link
                eventChannel.trySend(
                    ClientSupportChatOptionContract.EventOutput.OpenTelegram(
                        telegramUrl
                    )
                )
            }

            is ClientSupportOption.LiveChat -> {
                clientSupportSharedPreferences.resetDefaults()
                // The observer is registered before the load starts, so the success result from
                // loadChatGroups reaches it and opens the chat through goToLiveChat.
                liveChatManager.chatGroupsLiveData.observeForever(liveChatObserver)
                liveChatManager.loadChatGroups(
                    brandCode,
                    getLanguageCode(),
                    countryCode,
                    bundle
                )
            }
        }
    }

    /**
     * Caches the user's brand, country, email and first name for later clicks.
     * accountName becomes empty when userAccount is null. Loading is switched off in doFinally, so
     * it also clears on error or disposal. Disposing the caller's CompositeDisposable cancels the
     * request.
     */
    fun onClickPostLoginChatOptions(
        userModel: UserModel,
        entryPoint: ClientSupportEntryPoint,
        disposable: CompositeDisposable,
        setLoading: (Boolean) -> Unit
    ) {
        // toUserBrand() is evaluated again for the request below, which is given the same brand
        // and country values that are cached here.
        brandCode = userModel.toUserBrand().brand
        countryCode = userModel.userCountry.orEmpty()
        userEmail = userModel.email.orEmpty()
        accountName = userModel.userAccount?.firstName ?: ""
        // The request runs on ioScheduler, and its callbacks, including setLoading and trySend,
        // run on uiScheduler.
        chatOptionsRepository.getChatOptions(
            userModel.toUserBrand().brand,
            userModel.userCountry.orEmpty()
        ).subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { setLoading.invoke(true) }
            .doFinally { setLoading.invoke(false) }
            .subscribe({ response ->
                userChatOptions = response
                // The response is filtered by status and by the current app language before it is
                // shown.
                val options =
                    getAvailableOptions(response)
                // firstName is passed as-is and may be null, unlike accountName, which falls back
                // to an empty string.
                eventChannel.trySend(
                    ClientSupportChatOptionContract.EventOutput.ShowBottomSheet(
                        entrypoint = entryPoint,
                        chatOptions = options,
                        firstName = userModel.userAccount?.firstName
                    )
                )
            }, {
                // On failure, userChatOptions keeps the last successful response, or stays
                // uninitialised if none has arrived yet.
                eventChannel.trySend(
                    ClientSupportChatOptionContract.EventOutput.ShowGeneralErrorMessage
                )
            })
            .addTo(disposable)
    }

    /**
     * Emits the options bottom sheet for a visitor. The first call resolves brand, country and the
     * privacy policy URL from the URL information, and later calls reuse the cached codes.
     */
    override fun onClickPreloginButton(
        entryPoint: ClientSupportEntryPoint,
        loading: Loading,
        disposable: CompositeDisposable
    ) {
        // Both codes must be empty to trigger URL resolution. If a post-login call has already set
        // brandCode, this path is skipped even when countryCode is empty, and privacyPolicyUrl
        // keeps its current value.
        if (countryCode.isEmpty() && brandCode.isEmpty()) {
            // Brand and country are not known yet, so they are taken from the URL information first
            urlInformationManager
                .getUrlInformation()
                .flatMap {
                    // Rebuilt from the URL information and the current language, then shown in
                    // disclaimers and the email form.
                    privacyPolicyUrl =
                        urlHelper.buildUrl(
                            it,
                            getLanguageCode(),
                            9
                        )
                    // These assignments make later calls skip URL resolution, even if
                    // getChatOptions then fails.
                    // The brand code in the same form as a user's (toUserBrand), from the visitor's
                    // brand name; an unknown brand is XM's, as for users.
                    brandCode = (it.apiState.brandName.parseUserBrand() ?: UserBrand.XM).brand
                    countryCode = it.apiState.countryCode
                    // The chat options request is chained after the URL lookup, so a failure in
                    // either step reaches the single error handler below.
                    chatOptionsRepository.getChatOptions(
                        brandCode,
                        countryCode
                    )
                }

                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { loading.setLoading(true) }
                .doFinally { loading.setLoading(false) }
                .subscribe({ response ->
                    userChatOptions = response
                    val options =
                        getAvailableOptions(response)
                    eventChannel.trySend(
                        ClientSupportChatOptionContract.EventOutput.ShowBottomSheet(
                            entrypoint = entryPoint,
                            chatOptions = options
                        )
                    )
                }, {
                    eventChannel.trySend(
                        ClientSupportChatOptionContract.EventOutput.ShowGeneralErrorMessage
                    )
                })
                .addTo(disposable)
        } else {
            // Reuses the cached brand and country, so no URL lookup is made and privacyPolicyUrl
            // is left unchanged.
            chatOptionsRepository.getChatOptions(
                brandCode,
                countryCode
            ).subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { loading.setLoading(true) }
                .doFinally { loading.setLoading(false) }
                .subscribe({ response ->
                    userChatOptions = response
                    val options =
                        getAvailableOptions(response)
                    eventChannel.trySend(
                        ClientSupportChatOptionContract.EventOutput.ShowBottomSheet(
                            entrypoint = entryPoint,
                            chatOptions = options
                        )
                    )
                }, {
                    eventChannel.trySend(
                        ClientSupportChatOptionContract.EventOutput.ShowGeneralErrorMessage
                    )
                })
                .addTo(disposable)
        }
    }

    /**
     * A logged-in user's chat opens on the group. Without a user, the pre-chat form opens on it
     * with the loaded groups to choose from and the cached brand and country.
     */
    fun goToLiveChat(chatGroup: ChatGroup, chatGroups: List<ChatGroup> = listOf(chatGroup)) {
        // The login check runs when the groups arrive, not when the option was clicked. The choice
        // between the post-login and prelogin events follows the login state at that later moment.
        val userModel = userManager.loggedInUserModel
        if (userModel != null) {
            eventChannel.trySend(
                ClientSupportChatOptionContract.EventOutput.GoToLiveChat.GoToLiveChatPostLogin(
                    state = LiveChatState.OpenLiveChat(
                        chatGroup,
                        userModel
                    )
                )
            )
        } else {
            // When called directly without chatGroups, the prelogin form offers only the given
            // group, because the default list holds just that one.
            eventChannel.trySend(
                ClientSupportChatOptionContract.EventOutput.GoToLiveChat.GoToLiveChatPrelogin(
                    chatGroup,
                    chatGroups,
                    brandCode,
                    countryCode
                )
            )
        }
    }

    fun stopLiveChatObserving() {
        liveChatManager.chatGroupsLiveData.removeObserver(liveChatObserver)
    }

    /**
     * Handles a click on one option in the bottom sheet. Every branch except LiveChat logs
     * chat_option_pressed with the entry point and option key, and each chat app is gated by its
     * own preference check: when the check passes the app link opens, otherwise a disclaimer is
     * shown. The chat-app branches read userChatOptions, so they rely on an earlier successful
     * load from one of the entry paths.
     */
    override fun onOptionSelected(entryPoint: ClientSupportEntryPoint, option: ClientSupportOption) {
        val bundle = AnalyticsBundle(null)
        bundle.putSafeString(
            "entry_point",
            entryPoint.value
        )
        bundle.putSafeString(
            "chat_option_type",
            option.key
        )
        when (option) {
            is ClientSupportOption.LiveChat -> {
                // LiveChat does not log chat_option_pressed. Its bundle goes to loadChatGroups
                // instead, and when the check passes the chat only opens later, in
                // liveChatObserver.
                if (clientSupportSharedPreferences.isSupportVisible()) {
                    liveChatManager.chatGroupsLiveData.observeForever(liveChatObserver)
                    liveChatManager.loadChatGroups(
                        brandCode,
                        getLanguageCode(),
                        countryCode,
                        bundle
                    )
                } else {
                    // parseUserBrand returning null means no event is sent at all. For example, if
                    // brandCode is still empty because no entry path has run, the click does
                    // nothing visible.
                    brandCode.parseUserBrand()?.let {
                        eventChannel.trySend(
                            ClientSupportChatOptionContract.EventOutput.ShowDisclaimer(
                                option = ClientSupportOption.LiveChat(),
                                entrypoint = entryPoint,
                                userBrand = it,
                                privacyPolicy = privacyPolicyUrl,
                                chatAppPrivacyPolicy = userChatOptions.liveChat.privacyPolicyLink
                            )
                        )
                    }
                }
            }

            ClientSupportOption.HelpCenter -> {
                AnalyticsManager.getInstance()
                    .logEvent(
                        "chat_option_pressed",
                        bundle
                    )
                eventChannel.trySend(ClientSupportChatOptionContract.EventOutput.GoToHelpCenter)
            }

            ClientSupportOption.WhatsApp -> {
                AnalyticsManager.getInstance()
                    .logEvent(
                        "chat_option_pressed",
                        bundle
                    )
                // WhatsApp opens straight away only when isConsentGiven() is true. Otherwise the
                // disclaimer carries WhatsApp's own privacy policy link.
                if (clientSupportSharedPreferences.isConsentGiven()) {
                    eventChannel.trySend(
                        ClientSupportChatOptionContract.EventOutput.OpenWhatsApp(
                            userChatOptions.whatsApp.link
                        )
                    )
                } else {
                    brandCode.parseUserBrand()?.let {
                        eventChannel.trySend(
                            ClientSupportChatOptionContract.EventOutput.ShowDisclaimer(
                                option = ClientSupportOption.WhatsApp,
                                entrypoint = entryPoint,
                                userBrand = it,
                                privacyPolicy = privacyPolicyUrl,
                                chatAppPrivacyPolicy = userChatOptions.whatsApp.privacyPolicyLink
                            )
                        )
                    }
                }
            }

            ClientSupportOption.LineApp -> {
                AnalyticsManager.getInstance()
                    .logEvent(
                        "chat_option_pressed",
                        bundle
                    )
                // LineApp is gated by isChatOpen(). When that is false, the disclaimer carries the
                // Line privacy policy link from the stored response.
                if (clientSupportSharedPreferences.isChatOpen()) {
                    val url = userChatOptions.line.link
                    eventChannel.trySend(
                        ClientSupportChatOptionContract.EventOutput.OpenLineApp(
                            url
                        )
                    )
                } else {
                    brandCode.parseUserBrand()?.let {
                        eventChannel.trySend(
                            ClientSupportChatOptionContract.EventOutput.ShowDisclaimer(
                                option = ClientSupportOption.LineApp,
                                entrypoint = entryPoint,
                                userBrand = it,
                                privacyPolicy = privacyPolicyUrl,
                                chatAppPrivacyPolicy = userChatOptions.line.privacyPolicyLink
                            )
                        )
                    }
                }
            }

            is ClientSupportOption.Viber -> {
                AnalyticsManager.getInstance()
                    .logEvent(
                        "chat_option_pressed",
                        bundle
                    )
                // Viber is gated by isLiveChatAvailable(). When that is false, a disclaimer is
                // shown, if the brand parses.
                if (clientSupportSharedPreferences.isLiveChatAvailable()) {
                    eventChannel.trySend(
                        ClientSupportChatOptionContract.EventOutput.OpenViber(
                            userChatOptions.viber.link
                        )
                    )
                } else {
                    brandCode.parseUserBrand()?.let {
                        eventChannel.trySend(
                            ClientSupportChatOptionContract.EventOutput.ShowDisclaimer(
                                option = ClientSupportOption.Viber,
                                entrypoint = entryPoint,
                                userBrand = it,
                                privacyPolicy = privacyPolicyUrl,
                                chatAppPrivacyPolicy = userChatOptions.viber.privacyPolicyLink
                            )
                        )
                    }
                }
            }

            is ClientSupportOption.Telegram -> {
                AnalyticsManager.getInstance()
                    .logEvent(
                        "chat_option_pressed",
                        bundle
                    )
                // Telegram is gated by isNotificationsEnabled(). When that is false, a disclaimer
                // with Telegram's privacy policy link is shown, if the brand parses.
                if (clientSupportSharedPreferences.isNotificationsEnabled()) {
                    eventChannel.trySend(
                        ClientSupportChatOptionContract.EventOutput.OpenTelegram(
                            userChatOptions.telegram.link
                        )
                    )
                } else {
                    brandCode.parseUserBrand()?.let {
                        eventChannel.trySend(
                            ClientSupportChatOptionContract.EventOutput.ShowDisclaimer(
                                option = ClientSupportOption.Telegram,
                                entrypoint = entryPoint,
                                userBrand = it,
                                privacyPolicy = privacyPolicyUrl,
                                chatAppPrivacyPolicy = userChatOptions.telegram.privacyPolicyLink
                            )
                        )
                    }
                }
            }

            is ClientSupportOption.Email -> {
                AnalyticsManager.getInstance()
                    .logEvent(
                        "chat_option_pressed",
                        bundle
                    )
                // Sends the app's language and whatever the entry paths cached. The fields are empty
                // strings if neither path has run.
                eventChannel.trySend(
                    ClientSupportChatOptionContract.EventOutput.OpenEmailForm(
                        getLanguageCode(),
                        brandCode,
                        countryCode,
                        accountName,
                        userEmail,
                        privacyPolicyUrl
                    )
                )
            }
        }
    }

}
