package com.xm.backend

/*
 * Stand-in for the app's outside backend, served on this machine by okhttp's MockWebServer:
 * - the XM gateway's REST calls the app makes (paths under / as com.xm.webTrader.network.AuthenticationApi
 *   and com.trading.common.authentication.AuthenticationApi name them: log-in (e-mail, with the brands of an
 *   e-mail registered with several; account id; Google's id token), token refresh and revoke,
 *   RFR calculation, leverage eligibility; com.xm.feature.landing_page's LandingPageApi: the big movers
 *   and the user's / visitor's promotions);
 * - the web trader servers under /wt/ (HttpClient / WebTraderApiService: GetServerUri, each server's
 *   home answer, LoginWithToken, user details, logout, orders, watchlists, the account's push settings,
 *   the push device's log-in / log-out) and the trading socket each server names;
 * - the push service's device registration (/push/RegisterDevice);
 * - the update check's version file (/app/version.json, the settings' version_url);
 * - client support's chat apps, support mail and live chat groups (ClientSupport);
 * - the gateway's socket (/gw/socket, GatewaySocket) and the order list the app asks beside it (trading/v1/orders);
 * - the places service's street-address search (at the gateway's base address, /);
 * - the gateway's URL information (domain/v3/getUrlInformation), an account-id log-in's conversion form (users/v1/user/account/convert/mobile), Trading Central's page tokens, the signals service's trade ideas, the analytics service's symbol mappings (Trading Central's), the community texts' translations (xm-community/translations), the user's profile statuses (users/v1/profile), the accounts' financials
 *   (users/v1/financials), the social trading features' eligibility (pubapi/social-trading), and each account's closed trades and deposits (the web trader's History and
 *   Transactions), a real account's validation status (AccountValidationStatus), documents (Documents) and questionnaires (ValidationForms.kt), the promotions opt-in (PromoOptIn).
 * Every answer is made from BackendStore's state and the request; every address the app follows
 * afterwards is built from the request's own host, so it points back here.
 * The app reaches it only through its own settings: see [appSettings].
 */

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class Backend(val store: BackendStore = BackendStore()) : Dispatcher() {

    private val server = MockWebServer()

    /** The trading sockets open now. */
    val sockets: MutableList<TradingSocket> = CopyOnWriteArrayList()

    /** The gateway sockets open now. */
    val gatewaySockets: MutableList<GatewaySocket> = CopyOnWriteArrayList()

    /** Every call received, in order ("METHOD /path"), for a test to see what the app asked. */
    val calls: MutableList<String> = CopyOnWriteArrayList()

    /** Starts serving on [port] of this machine (0: a free one). */
    fun start(port: Int = 0): Backend {
        server.dispatcher = this
        server.start(port)
        return this
    }

    fun stop() = server.shutdown()

    /**
     * A new app process starts (a test's new app): what the earlier apps still hold ends, as it would
     * with their process: their web trader sessions (a reconnect is refused) and their trading sockets
     * (no quote or push reaches them any more).
     */
    fun endEarlierApps() {
        store.closeWebTraderSessions()
        sockets.forEach { it.close() }
        gatewaySockets.forEach { it.close() }
    }

    /**
     * "localhost": what the app's web trader domain setting names. A real domain has no port (the app
     * pins certificates for "*.<domain>" once the URL information arrives): the port is in the templates.
     */
    val domain: String get() = server.hostName

    /**
     * The settings (system properties the app reads) that point the app here: the environment's
     * gateway base URL and web trader / push templates (com.xm.webTrader.Environment; %s is the
     * domain) and the remote-config key web_trader_domain (ConfigManagerImp's system-property override).
     */
    fun appSettings(environment: String = "mock"): Map<String, String> = mapOf(
        "xm.environment" to environment,
        "xm.$environment.api_url" to "http://$domain:${server.port}/",
        "xm.$environment.websocket_url" to "ws://$domain:${server.port}/gw/socket",
        "xm.$environment.server_url" to "http://%s:${server.port}/wt",
        "xm.$environment.push_url" to "http://%s:${server.port}/push",
        "xm.$environment.base_url" to "http://%s:${server.port}/wt",
        "xm.$environment.version_url" to "http://$domain:${server.port}/app/version.json",
        "web_trader_domain" to domain,
        "live_chat_url" to domain,
    )

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: "/"
        calls += "${request.method} $path"
        val body = request.body.readUtf8()
        store.remoteForms.route(request, path, body)?.let { return it }
        store.mfa.route(request, path, body)?.let { return it }
        store.communityAccounts.route(request, path, body)?.let { return it }
        store.clientSupport.route(request, path, body)?.let { return it }
        return try {
            when {
                path.startsWith("/wt/") -> webTrader(request, path.removePrefix("/wt/").split('/'), body)
                else -> gateway(request, path, body)
            }
        } catch (e: IllegalArgumentException) {
            if (path.startsWith("/wt/")) wtError(400, "errors.request.invalid")
            else error(400, "errors.request.invalid", e.message ?: "invalid request")
        } catch (e: IllegalStateException) {
            // the store cannot answer it (e.g. no symbol prices an account's currency)
            if (path.startsWith("/wt/")) wtError(500, "errors.server")
            else error(500, "errors.server", e.message ?: "server error")
        }
    }

    // ---- gateway -------------------------------------------------------------------------

    private fun gateway(request: RecordedRequest, path: String, body: String): MockResponse = when (path) {
        "/users/v1/authentication/login/email" -> {
            val json = parse(body)
            // LoginEmailRequest: "username" under kotlinx-serialization, "email" as Gson writes it
            // the e-mail's registrations the password opens: of several, the brand the app names picks one
            val opened = store.users(if (json.has("username")) json.string("username") else json.string("email"))
                .filter { it.password == json.string("password") }
            val user = opened.singleOrNull() ?: opened.firstOrNull { it.brand == request.getHeader("tp-brand-name") }
            when {
                opened.isEmpty() -> error(400, "errors.login.invalidCredentials", "Wrong email or password")
                // multiple choices: the brands to log in with (the reason's eligibleBrands, name and title)
                user == null -> error(300, "errors.login.eligibleBrands", "The e-mail is registered with several brands",
                    reason = mapOf("eligibleBrands" to opened.map { mapOf("name" to it.brand, "title" to it.brand) }))
                else -> loginAnswer(store.openSession(user), user.defaultAccount)
            }
        }
        // a Google log-in (LoginSocialRequest): the id token must be one Google's sign-in service gave out,
        // for the e-mail of a user
        "/users/v1/authentication/login/social" -> {
            val json = parse(body)
            if (json.string("vendor") != "google") throw IllegalArgumentException("unknown vendor")
            val user = GoogleSignIn.accountOf(json.string("token"))?.let { store.user(it) }
            if (user == null) error(400, "errors.login.invalidCredentials", "No user signed in with this Google token")
            else loginAnswer(store.openSession(user), user.defaultAccount)
        }
        "/users/v1/authentication/login/mt5" -> {
            val json = parse(body)
            val found = store.account(json.get("tradingAccountId").asLong)
            if (found == null || found.first.password != json.string("password")) {
                error(400, "errors.login.invalidCredentials", "Wrong account or password")
            } else {
                loginAnswer(store.openSession(found.first), found.second)
            }
        }
        "/users/v1/authentication/tokens/refresh", "/users/v1/authentication/login/token" -> {
            val renewed = store.refresh(request.getHeader("tp-id-token"), parse(body).string("refreshToken"))
            if (renewed == null) error(401, "errors.jwt.invalidState", "The session has ended")
            else loginAnswer(renewed, renewed.user.defaultAccount)
        }
        "/users/v1/authentication/tokens/revoke" ->
            authorized(request) { session -> store.revoke(session); MockResponse().setResponseCode(204) }
        // the push service's device registration (the push url's RegisterDevice, HttpClient.registerDevice)
        "/push/RegisterDevice" -> {
            val json = parse(body)
            store.registerDevice(json.string("mInstallationId"), json.string("mToken"), json.get("channel")?.asString.orEmpty(),
                json.get("mOS")?.asString.orEmpty(), json.get("mDeviceLanguage")?.asString.orEmpty())
            json(emptyMap<String, Any>())
        }
        // the update check's version file (VersionManager: the newest version the store offers)
        "/app/version.json" -> json(mapOf("version" to store.latestAppVersion, "forceUpdate" to store.forceUpdate))
        // the URL information (WebTraderApiService.getUrlInformation): the brand's sites for a country
        "/domain/v3/getUrlInformation" -> json(urlInformation(request))
        // the accounts' money (ManageAccountsApi: FinancialsResponse)
        "/users/v1/financials" -> authorized(request) { session ->
            fun financials(account: BackendStore.Account) = store.financials(account).let {
                mapOf("tradingAccountId" to account.id, "accountStatus" to "ACTIVE", "accountFinancialsDto" to mapOf(
                    "balance" to it.balance, "credit" to 0.0, "equity" to it.equity, "margin" to it.margin, "currency" to account.currency,
                ))
            }
            val (demo, real) = session.user.accounts.partition { it.serverType == "demo" }
            json(mapOf("realAccounts" to real.map(::financials), "demoAccounts" to demo.map(::financials)))
        }
        // the user's profile statuses (RBAApi.fetchProfile: UserProfileResponse)
        // a community post's or comment's text in the app's language (TranslationApi.postTranslation: TranslationResponse)
        "/xm-community/translations" -> authorized(request) {
            val json = parse(body)
            store.communityTexts[json.string("targetId")]?.get(json.string("targetLanguage"))
                ?.let { json(mapOf("translation" to it)) }
                ?: error(404, "errors.translation.notFound", "No translation")
        }
        "/users/v1/profile" -> authorized(request) { session ->
            json(mapOf("riskBasedQuestionsStatus" to session.user.riskBasedQuestionsStatus, "profileStatus" to session.user.profileStatus))
        }
        // the conversion form (ConvertAccountApi.fetchConvertAccountForm: a RemoteFormResponse) that an
        // account-id log-in fetches: the e-mail of the XM profile the account moves to
        "/users/v1/user/account/convert/mobile" -> authorized(request) {
            json(mapOf("sections" to listOf(mapOf("pages" to listOf(mapOf(
                "main_button_title" to "Convert",
                "rows" to listOf(mapOf("elements" to listOf(
                    mapOf("type" to "email", "name" to "email", "label" to "E-mail", "required" to true, "grid" to 12),
                ))),
            ))))))
        }
        // whether the social trading features are offered to the user (SocialApi.fetchEligibility: EligibilityResponse)
        "/pubapi/social-trading/v1/displaySocialFeatureEligibility" -> authorized(request) { session ->
            json(mapOf("isEligible" to session.user.socialEligible))
        }
        "/users/v1/user/profile/rfr/calculate" ->
            authorized(request) { MockResponse().setResponseCode(204) }
        "/users/v1/user/profile/leverage/eligibility" -> authorized(request) { session ->
            val (demo, real) = session.user.accounts.partition { it.serverType == "demo" }
            json(mapOf("realAccounts" to real.map { it.id.toString() }, "demoAccounts" to demo.map { it.id.toString() }))
        }
        // a Trading Central page's token (TradingCentralAPI.fetchToken: TradingCentralToken) for the account
        // the userId query names (the app sends no session header with it)
        "/client-tools/v1/signals/tc/token" -> {
            val url = request.requestUrl!!
            if (url.queryParameter("page").isNullOrEmpty() || url.queryParameter("userId").isNullOrEmpty()) {
                throw IllegalArgumentException("missing page or userId")
            }
            if (url.queryParameter("userId")!!.toLongOrNull()?.let { store.account(it) } == null) error(404, "errors.account.notFound", "No such account")
            else json(mapOf("token" to store.tradingCentralToken()))
        }
        // the signals service's trade ideas (TradeIdeasAPI: TradeIdeasResponse) on the symbols the name
        // queries list, the latest first, paged by limit and offset; unique: each symbol's latest only
        "/client-tools/v1/signals/ideas" -> authorized(request) { session ->
            if (ownAccount(request, session) == null) return@authorized error(403, "errors.account.notOwned", "Not the user's account")
            val url = request.requestUrl!!
            val limit = url.queryParameter("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: throw IllegalArgumentException("missing limit")
            val offset = url.queryParameter("offset")?.toIntOrNull() ?: 0
            val ideas = store.tradeIdeas(url.queryParameterValues("name").filterNotNull(), url.queryParameter("unique").toBoolean(), offset, limit)
            json(mapOf("data" to ideas.map { idea ->
                mapOf(
                    "data" to idea.details.map { (key, value) -> mapOf("Key" to key, "Value" to value) },
                    "direction" to idea.direction, "provider" to idea.provider, "name" to idea.symbol.name,
                    "updatedAt" to DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(java.time.Instant.ofEpochSecond(idea.updatedAt).atOffset(ZoneOffset.UTC)),
                )
            }))
        }
        // the analytics service's symbol mappings (TradingCentralMappingAPI): Trading Central's symbols
        // to the app's, and the app's symbols to the labels of the providers the query names
        "/client-tools/v1/analytics/symbols/mappings/trading-central" -> json(store.tradingCentralSymbols.map {
            mapOf("exchange" to it.exchange, "isin" to it.isin, "providerSymbol" to it.providerSymbol, "xmSymbol" to it.symbol.name)
        })
        "/client-tools/v1/analytics/symbols/mappings" -> {
            val providers = request.requestUrl!!.queryParameter("providers")?.split(',') ?: throw IllegalArgumentException("missing providers")
            json(store.tradingCentralSymbols.filter { "TradingCentralWidgets" in providers }.map {
                mapOf("instrument" to it.symbol.name, "providerLabel" to it.label, "instrumentType" to it.symbol.folder)
            })
        }
        "/client-tools/v1/big-movers/instruments" -> authorized(request) { session ->
            if (ownAccount(request, session) == null) return@authorized error(403, "errors.account.notOwned", "Not the user's account")
            val (up, down) = store.bigMovers(BIG_MOVERS)
            val host = request.requestUrl!!.let { "${it.host}:${it.port}" }
            val size = "height=${request.requestUrl!!.queryParameter("height")}&width=${request.requestUrl!!.queryParameter("width")}"
            fun mover(symbol: BackendStore.SymbolSpec) = mapOf(
                "id" to symbol.id.toString(), "type" to symbol.folder, "icon" to "http://$host/icons/${symbol.name}.png?$size",
                "name" to symbol.description, "label" to symbol.name, "change" to symbol.change,
            )
            json(mapOf("up" to up.map(::mover), "down" to down.map(::mover)))
        }
        "/trading/v2/landingpage/user" -> authorized(request) { session ->
            json(promoAnswer(request, store.promos(session.user.brand, session.user.country, visitors = false)))
        }
        "/trading/v2/landingpage/visitor" -> {
            val url = request.requestUrl!!
            val country = url.queryParameter("countryCode") ?: throw IllegalArgumentException("missing countryCode")
            val brand = url.queryParameter("brandName") ?: throw IllegalArgumentException("missing brandName")
            json(promoAnswer(request, store.promos(brand, country, visitors = true)))
        }
        // the places service's street-address search (SearchPlaceApi, at the gateway's base address):
        // a place's details by place_id, else the predictions for place_input
        "/" -> authorized(request) {
            val url = request.requestUrl!!
            if (url.queryParameter("place_session_token").isNullOrEmpty()) throw IllegalArgumentException("missing place_session_token")
            val country = url.queryParameter("country")?.takeIf { it.isNotEmpty() }
            url.queryParameter("place_id")?.let { id ->
                store.places.firstOrNull { it.id == id }?.let {
                    json(mapOf("building_name" to it.buildingName, "street_address" to it.streetAddress, "city" to it.city, "state" to it.state, "zip" to it.zip))
                } ?: error(404, "errors.place.notFound", "No such place")
            } ?: json(mapOf("predictions" to store.places(url.queryParameter("place_input") ?: throw IllegalArgumentException("missing place_input"), country)
                .map { mapOf("place_id" to it.id, "description" to it.description) }))
        }
        // the account's open and pending orders through the gateway (GetOrdersApi: OrdersResponse)
        "/trading/v1/orders" -> authorized(request) { session ->
            val account = ownAccount(request, session) ?: return@authorized error(403, "errors.account.notOwned", "Not the user's account")
            val (pending, open) = store.orders(account).partition { it.isPending }
            fun time(seconds: Long) = DATE.format(java.time.Instant.ofEpochSecond(seconds).atZone(ZoneOffset.UTC))
            json(mapOf(
                "openTrades" to open.map {
                    mapOf("login" to account.id, "tradeId" to it.ticket, "cmd" to it.cmd, "symbol" to it.symbol.name, "openDate" to time(it.openTime),
                        "quantity" to it.quantity, "openPrice" to it.openPrice, "stopLoss" to it.stopLoss, "takeProfit" to it.takeProfit,
                        "swap" to 0.0, "profit" to it.profit(), "marginRate" to 1.0, "comment" to "")
                },
                "pendingTrades" to pending.map {
                    mapOf("login" to account.id, "tradeId" to it.ticket, "cmd" to it.cmd, "symbol" to it.symbol.name, "placedDate" to time(it.openTime),
                        "quantity" to it.quantity, "placedPrice" to it.openPrice, "stopLoss" to it.stopLoss, "takeProfit" to it.takeProfit, "comment" to "")
                },
            ))
        }
        // the gateway's socket (the websocket_url setting) for the account the request names
        "/gw/socket" -> authorized(request) { session ->
            val account = ownAccount(request, session) ?: return@authorized error(403, "errors.account.notOwned", "Not the user's account")
            MockResponse().withWebSocketUpgrade(GatewaySocket(store, account, gatewaySockets::remove).also { gatewaySockets += it })
        }
        else -> error(404, "errors.notFound", "No such endpoint: $path")
    }

    /**
     * The gateway's URL information (UrlInformation) for the asked country and brand: the domain the
     * request came to, the members area, registration forms and website under it.
     */
    private fun urlInformation(request: RecordedRequest): Map<String, Any> {
        val url = request.requestUrl!!
        val site = "http://${url.host}:${url.port}/site"
        val members = "http://${url.host}:${url.port}/members"
        return mapOf(
            "domainInformation" to mapOf(
                "domainName" to url.host, "domainSecretKey" to "stand-in", "languagePerCountry" to "en",
                "domainMainLanguage" to "en", "domainAvailableLanguages" to listOf("en"), "enforcedLanguage" to "",
            ),
            "membersArea" to mapOf("basePathUrl" to members, "documents" to "/documents") + listOf(
                "loginUri", "homeUri", "forgotPasswordUri", "forgotPasswordDemoUri", "forgotPasswordProfileUri",
                "depositUri", "withdrawalUri", "internalTransferUri", "additionalAccountUri", "promotionsUri",
                "myWalletUri", "referAFriendUri", "researchPortalOverviewUri", "copyTradingUri", "competitionsUri",
                "researchPortalRiskWarningUri", "aiChatUri", "cryptoStartUri", "loyaltyStatusUri",
            ).associateWith { "/" + it.removeSuffix("Uri") },
            "registrationForms" to mapOf(
                "basePathUrl" to "$site/register", "prePopulatedDemoUri" to "/demo", "prePopulatedRealUri" to "/real",
            ),
            "website" to mapOf(
                "basePathUrl" to site, "homeUri" to "/", "aboutUri" to "/about", "privacyPolicyUri" to "/privacy",
                "helpCenterUri" to "/help",
            ),
            "apiState" to mapOf(
                "brandName" to (url.queryParameter("brandId") ?: "XM"),
                "countryCode" to (url.queryParameter("countryCode") ?: "CY"),
            ),
            "assets" to mapOf("pdfRiskDisclosureUri" to "$site/risk-disclosure.pdf"),
        )
    }

    /** The landing page's promotions (PromoResponse), their images at the size the app asks. */
    private fun promoAnswer(request: RecordedRequest, promos: List<BackendStore.Promo>): List<Map<String, Any>> {
        val url = request.requestUrl!!
        return promos.map {
            mapOf(
                "imageUrl" to "http://${url.host}:${url.port}/images/promo-${it.id}.png?height=${url.queryParameter("height")}&width=${url.queryParameter("width")}",
                "title" to it.title, "description" to it.description, "actionTitle" to it.actionTitle,
                "action" to it.action, "actionUrl" to it.actionUrl,
            ).filterValues { value -> value != null }.mapValues { (_, value) -> value!! }
        }
    }

    /**
     * The session user's account that the request's tp-trading-account-id names (the header also
     * carries the unfilled placeholder), null when it names none of theirs.
     */
    private fun ownAccount(request: RecordedRequest, session: BackendStore.Session): BackendStore.Account? {
        val accountId = request.headers.values("tp-trading-account-id").firstNotNullOfOrNull { it.toLongOrNull() }
        return session.user.accounts.firstOrNull { it.id == accountId }
    }

    /** Runs [block] for the live session named by the Authorization (id token) or tp-access-token header. */
    private fun authorized(request: RecordedRequest, block: (BackendStore.Session) -> MockResponse): MockResponse {
        val session = store.signedIn(request) ?: return error(401, "errors.jwt.invalidState", "Not logged in")
        return block(session)
    }

    // ---- web trader ----------------------------------------------------------------------

    private fun webTrader(request: RecordedRequest, segments: List<String>, body: String): MockResponse {
        val host = request.requestUrl!!.let { "${it.host}:${it.port}" }
        // /wt/GetServerUri: which server holds the account named by mLogin.
        if (segments.size == 1 && segments[0] == "GetServerUri") {
            val login = parse(body).string("mLogin").toLongOrNull()
            val found = login?.let { store.account(it) }
                ?: return wtError(404, "errors.login.accountNotFound")
            return json(mapOf("mServerUri" to "http://$host/wt/${found.second.serverName}/Home"))
        }
        val serverName = segments[0]
        val base = "http://$host/wt/$serverName"
        return when (segments.getOrNull(1)) {
            "Home" -> json(homeAnswer(base, "ws://$host/wt/$serverName/Socket"))
            "LoginWithToken" -> loginWithToken(base, serverName, parse(body))
            "User" -> withWebTraderSession(request, null) { wt -> json(userDetails(base, wt.session.user, wt.account)) }
            "Account" -> withWebTraderSession(request, segments.getOrNull(2)) { wt -> json(accountAnswer(base, wt.session.user, wt.account)) }
            "Logout" -> withWebTraderSession(request, segments.getOrNull(2)) { wt ->
                store.closeWebTraderSession(wt.cookie)
                MockResponse().setResponseCode(200).setBody("")
            }
            "Socket" -> withWebTraderSession(request, null) { wt ->
                MockResponse().withWebSocketUpgrade(TradingSocket(store, wt, base, sockets::remove).also { sockets += it })
            }
            "Watchlists" -> withWebTraderSession(request, segments.getOrNull(2)) { wt -> watchlists(request, wt, segments.drop(3), body) }
            "ReorderWatchlists" -> withWebTraderSession(request, segments.getOrNull(2)) { wt ->
                val ids = parse(body).getAsJsonArray("mAccountWatchlists")?.map { it.asJsonObject.get("mWatchlistId").asLong }
                    ?: throw IllegalArgumentException("missing mAccountWatchlists")
                store.reorderWatchlists(wt.account, ids)
                json(watchlistsAnswer(wt.account))
            }
            "OpenOrder" -> withWebTraderSession(request, segments.getOrNull(2)) { wt -> openOrder(request, wt, parse(body)) }
            "LoginDevice" -> withWebTraderSession(request, segments.getOrNull(2)) { wt ->
                if (store.loginDevice(parse(body).string("mInstallationId"), wt.account)) json(emptyMap<String, Any>())
                else wtError(400, "errors.devices.cannotLoginUnregisteredDevice")
            }
            "LogoutDevice" -> withWebTraderSession(request, segments.getOrNull(2)) { wt ->
                store.logoutDevice(parse(body).string("mInstallationId"))
                json(emptyMap<String, Any>())
            }
            "NotificationSettings" -> withWebTraderSession(request, segments.getOrNull(2)) { wt -> notificationSettings(request, wt.account, body) }
            // the account's closed trades between mFrom and mTo (seconds; AccountHistoryApi.getOrderHistory: OrderHistory)
            "History" -> withWebTraderSession(request, segments.getOrNull(2)) { wt ->
                val url = request.requestUrl!!
                val from = url.queryParameter("mFrom")?.toLongOrNull() ?: throw IllegalArgumentException("missing mFrom")
                val to = url.queryParameter("mTo")?.toLongOrNull() ?: throw IllegalArgumentException("missing mTo")
                json(mapOf(
                    "mClosedTrades" to store.history(wt.account, from, to).map { closed ->
                        mapOf(
                            "mLogin" to wt.account.id, "mReason" to 0, "mPositionId" to closed.order.ticket, "mTradeId" to closed.ticket,
                            "mQuantity" to closed.quantity, "mType" to closed.order.cmd, "mSymbol" to closed.order.symbol.name,
                            "mOpenTime" to closed.order.openTime, "mOpenPrice" to closed.order.openPrice, "mCloseTime" to closed.time,
                            "mClosePrice" to closed.closePrice, "mCommission" to 0.0, "mProfit" to closed.profit, "mStorage" to 0.0,
                            "mStopLoss" to closed.order.stopLoss, "mTakeProfit" to closed.order.takeProfit,
                            "mDigits" to closed.order.symbol.digits, "mComment" to "",
                        )
                    },
                    "mCommonTransactions" to emptyList<Any>(),
                ))
            }
            // the account's deposits and withdrawals between two times (seconds; AccountHistoryApi.getTransactions: TransactionItem)
            "Transactions" -> withWebTraderSession(request, segments.getOrNull(2)) { wt ->
                val from = segments.getOrNull(3)?.toLongOrNull() ?: throw IllegalArgumentException("missing from")
                val to = segments.getOrNull(4)?.toLongOrNull() ?: throw IllegalArgumentException("missing to")
                json(wt.account.transactions.filter { it.time >= from && it.time < to }.map {
                    val deposit = it.amount >= 0.0
                    mapOf(
                        "transactionId" to it.id, "amount" to it.amount, "timestamp" to it.time, "comment" to "",
                        "type" to if (deposit) "DEPOSIT" else "WITHDRAWAL", "method" to it.method, "status" to "APPROVED",
                        "requestedAmount" to Math.abs(it.amount), "approvedAmount" to Math.abs(it.amount),
                        "cancelable" to false, "completedTimestamp" to it.time,
                    )
                })
            }
            "Order" -> withWebTraderSession(request, null) { wt -> changeOrder(request, wt, segments, parse(body)) }
            // the promotions opt-in of the stay-connected sheet (UserAPI.subscribe): the account agrees
            "PromoOptIn" -> withWebTraderSession(request, segments.getOrNull(2)) { wt ->
                if (request.method != "POST") {
                    wtError(405, "errors.methodNotAllowed")
                } else {
                    wt.account.promoOptInStatus = "AGREED"
                    json(emptyMap<String, Any>())
                }
            }
            // a real account's validation documents (DocumentValidationApi): upload one, confirm the
            // uploaded ones, the submitted ones (newest last; the app sorts them)
            "Documents" -> withWebTraderSession(request, segments.getOrNull(2)) { wt ->
                when {
                    wt.account.serverType != "real" -> wtError(404, "errors.notFound")
                    segments.getOrNull(3) == "Upload" && request.method == "POST" -> {
                        // the multipart form's "type" part (the document's MediaType) and its file's name
                        val type = Regex("name=\"type\"\r\n(?:[^\r\n]+\r\n)*\r\n([A-Z_]+)").find(body)?.groupValues?.get(1)
                        val file = Regex("name=\"file\"; filename=\"([^\"]*)\"").find(body)?.groupValues?.get(1)
                        if (type == null || file == null) throw IllegalArgumentException("missing type or file")
                        val document = store.uploadDocument(
                            wt.account, if (type == "PROOF_OF_RESIDENCE") "RESIDENCY" else "IDENTITY", file.substringAfterLast('.', ""),
                        )
                        json(mapOf("documentId" to document.id))
                    }
                    segments.getOrNull(3) == "Confirm" && request.method == "POST" -> {
                        val ids = parse(body).getAsJsonArray("documentIds")?.map { it.asString }
                            ?: throw IllegalArgumentException("missing documentIds")
                        if (store.confirmDocuments(wt.account, ids)) json(emptyMap<String, Any>())
                        else wtError(400, "errors.documents.notUploaded")
                    }
                    segments.getOrNull(3) == null && request.method == "GET" -> json(mapOf("documents" to
                        wt.account.documents.filter { it.status != null }.map {
                            mapOf("fileExtension" to it.extension, "type" to it.type, "status" to it.status, "timestamp" to it.time)
                        }))
                    else -> wtError(404, "errors.notFound")
                }
            }
            // a real account's validation as it stands now (ValidationAPI.validationStatus: UserAccountValidation)
            "AccountValidationStatus" -> withWebTraderSession(request, segments.getOrNull(2)) { wt ->
                if (wt.account.serverType == "real") json(validationAnswer(wt.session.user, wt.account)) else wtError(404, "errors.notFound")
            }
            // the user's CRS / MiFID questionnaire (DocumentValidationApi): served, and its answers taken
            "CrsForm", "MifidForm" -> withWebTraderSession(request, segments.getOrNull(2)) { wt ->
                if (wt.account.serverType == "real") store.validationForms.route(request, wt.session.user, segments[1], body) else wtError(404, "errors.notFound")
            }
            else -> wtError(404, "errors.notFound")
        }
    }

    /**
     * A new order of the session's account (OpenOrderRequest), for the account the trading-account
     * header names: answered with the order (OpenOrderResponse) and pushed to the account's sockets.
     */
    private fun openOrder(request: RecordedRequest, wt: BackendStore.WebTraderSession, json: JsonObject): MockResponse {
        if (request.getHeader("tp-trading-account-id") != wt.account.id.toString()) return wtError(403, "errors.forbidden")
        // the change and its push under the store's lock (see TradingSocket's list)
        val order = synchronized(store) {
            store.placeOrder(
                wt.account, json.string("mSymbol"), json.get("mCmd").asInt, json.get("mQuantity").asDouble,
                json.value("mOpenPrice"), json.value("mStopLoss"), json.value("mTakeProfit"),
            )?.also { order -> pushTo(wt) { it.orderPlaced(order) } }
        } ?: return wtError(400, "errors.order.invalid")
        return json(orderAnswer(order))
    }

    /** An order's own links: Modify (PUT), Close (POST, mQuantity), CloseBy (POST, mOther); query cmd names the order's command. */
    private fun changeOrder(request: RecordedRequest, wt: BackendStore.WebTraderSession, segments: List<String>, json: JsonObject): MockResponse {
        if (request.getHeader("tp-trading-account-id") != wt.account.id.toString()) return wtError(403, "errors.forbidden")
        val order = segments.getOrNull(2)?.toLongOrNull()?.let { store.order(wt.account, it) }
            ?: return wtError(404, "errors.order.notFound")
        val cmd = request.requestUrl?.queryParameter("cmd")?.toIntOrNull()
        if (cmd != null && cmd != order.cmd) return wtError(400, "errors.order.command")
        // each change and its push under the store's lock (see TradingSocket's list)
        return synchronized(store) { when (segments.getOrNull(3)) {
            "Modify" -> {
                store.modifyOrder(order, json.value("mOpenPrice"), json.value("mStopLoss"), json.value("mTakeProfit"))
                pushTo(wt) { it.orderModified(order) }
                json(orderAnswer(order))
            }
            "Close" -> {
                val closed = store.closeOrder(order, json.get("mQuantity").asDouble)
                    ?: return wtError(400, "errors.order.volume")
                val stillOpen = store.order(wt.account, order.ticket) != null
                pushTo(wt) { it.orderClosed(closed, stillOpen) }
                MockResponse().setResponseCode(204)
            }
            "CloseBy" -> {
                val other = store.order(wt.account, json.string("mOther").toLong())
                    ?: return wtError(404, "errors.order.notFound")
                val closed = store.closeBy(order, other) ?: return wtError(400, "errors.order.closeBy")
                closed.forEach { c -> pushTo(wt) { it.orderClosed(c, store.order(wt.account, c.order.ticket) != null) } }
                json(orderAnswer(order) + mapOf(
                    "mCloseTime" to closed[0].time, "mCloseTimeS" to closed[0].time.toString(), "mClosePrice" to closed[0].closePrice,
                    "mSwaps" to 0.0, "mProfit" to closed[0].profit,
                ))
            }
            else -> wtError(404, "errors.notFound")
        } }
    }

    /**
     * The account's watchlists (WatchlistAPI): [rest] is empty for the list (GET; POST creates with
     * mWatchlistName), {id} for one (PATCH renames, DELETE deletes), {id}/Symbols for its symbols
     * (GET with their prices; POST mSymbolId adds one, or mWatchlistSymbols sets them all in order; DELETE mSymbolId removes).
     */
    private fun watchlists(request: RecordedRequest, wt: BackendStore.WebTraderSession, rest: List<String>, body: String): MockResponse {
        if (rest.isEmpty()) return when (request.method) {
            "GET" -> json(watchlistsAnswer(wt.account))
            "POST" -> store.createWatchlist(wt.account, parse(body).string("mWatchlistName"))
                ?.let { json(mapOf("mWatchlistName" to it.name, "mWatchlistId" to it.id)) }
                ?: wtError(409, "errors.watchlist.exists")
            else -> wtError(405, "errors.method")
        }
        val watchlist = rest[0].toLongOrNull()?.let { store.watchlist(wt.account, it) }
            ?: return wtError(404, "errors.watchlists.unknownWatchlistId")
        if (rest.size == 1) return when (request.method) {
            "PATCH" -> { watchlist.name = parse(body).string("mWatchlistName"); json(mapOf("mWatchlistName" to watchlist.name, "mWatchlistId" to watchlist.id)) }
            "DELETE" -> { store.deleteWatchlist(watchlist); json(emptyMap<String, Any>()) }
            else -> wtError(405, "errors.method")
        }
        return when (request.method) {
            "GET" -> json(watchlistSymbols(watchlist.symbolIds))
            "POST" -> {
                val json = parse(body)
                val order = json.getAsJsonArray("mWatchlistSymbols")
                if (order != null) {
                    // the watchlist's symbols become exactly these, in this order
                    val ids = order.map { it.asInt }.distinct().filter { id -> store.symbols.any { it.id == id } }
                    watchlist.symbolIds.clear(); watchlist.symbolIds.addAll(ids)
                    json(watchlistSymbols(watchlist.symbolIds))
                } else {
                    // answered with the symbol added (WatchlistSymbols)
                    val id = json.get("mSymbolId").asInt
                    if (store.symbols.none { it.id == id }) return wtError(404, "errors.symbol.notFound")
                    if (id in watchlist.symbolIds) return wtError(409, "errors.watchlists.symbolExists")
                    watchlist.symbolIds += id
                    json(watchlistSymbols(listOf(id)))
                }
            }
            "DELETE" -> { watchlist.symbolIds.remove(parse(body).get("mSymbolId").asInt); json(watchlistSymbols(watchlist.symbolIds)) }
            else -> wtError(405, "errors.method")
        }
    }

    /** Watchlist symbols with their current prices (WatchlistSymbols). */
    private fun watchlistSymbols(ids: List<Int>) = mapOf("mWatchlistSymbolStateInfo" to ids.mapNotNull { id -> store.symbols.firstOrNull { it.id == id } }.map {
        mapOf("mSymbol" to it.name, "mSymbolId" to it.id, "mBid" to it.bid, "mAsk" to it.ask,
            "mDailyHigh" to it.bid, "mDailyLow" to it.bid, "mTodayOpen" to it.bid, "mTickTime" to it.time)
    })

    private fun watchlistsAnswer(account: BackendStore.Account) =
        mapOf("mAccountWatchlists" to store.watchlists(account).map { mapOf("mWatchlistName" to it.name, "mWatchlistId" to it.id) })

    private fun pushTo(wt: BackendStore.WebTraderSession, send: (TradingSocket) -> Unit) =
        sockets.filter { it.session.account === wt.account }.forEach(send)

    /** The order as the web trader's order answers carry it (OpenOrderResponse / ModifyOrderResponse). */
    private fun orderAnswer(order: BackendStore.Order): Map<String, Any> = mapOf(
        "mSymbol" to order.symbol.name, "mId" to order.ticket.toString(), "mTicket" to order.ticket,
        "mCmd" to order.cmd, "mQuantity" to order.quantity, "mOpenTime" to order.openTime,
        "mOpenTimeS" to order.openTime.toString(), "mOpenPrice" to order.openPrice, "mCommission" to 0.0,
        "mStopLoss" to mapOf("value" to order.stopLoss), "mTakeProfit" to mapOf("value" to order.takeProfit),
        "mMarginRate" to mapOf("value" to 1.0),
    )

    /** A server's home answer (GetHomeServerTimeResponse): its addresses and its time. */
    private fun homeAnswer(base: String, socket: String): Map<String, Any> {
        val zone = TimeZone.getDefault()
        val now = System.currentTimeMillis()
        return mapOf(
            "mCurrencyInfoUri" to "$base/CurrencyInfo",
            "mLoginUri" to "$base/Login",
            "mLoginWithTokenUri" to "$base/LoginWithToken",
            "mNewsUri" to "$base/News",
            "mServerTimeUri" to "$base/Home",
            "mStatusCheckUri" to "$base/Status",
            "mTime" to now / 1000,
            "mTimeZone" to zone.getOffset(now) / 60_000,
            "mTimeZoneId" to zone.id,
            "mUserUri" to "$base/User",
            "mWebSocketUri" to socket,
            "mFetchDemoPreRegistrationFormPlainUri" to "$base/Registration/FetchDemoPre",
            "mSubmitDemoPreRegistrationFormPlainUri" to "$base/Registration/SubmitDemoPre",
            "mFetchRealPreRegistrationFormPlainUri" to "$base/Registration/FetchRealPre",
            "mSubmitRealPreRegistrationFormPlainUri" to "$base/Registration/SubmitRealPre",
            "mSubmitDemoFormPlainUri" to "$base/Registration/SubmitDemo",
            "mSubmitReal1FormPlainUri" to "$base/Registration/SubmitReal1",
            "mSubmitReal2FormPlainUri" to "$base/Registration/SubmitReal2",
            "mVerifyDemoAccountUri" to "$base/Registration/VerifyDemo",
            "mVerifyRealAccountUri" to "$base/Registration/VerifyReal",
            "mResearchPortalUri" to "$base/ResearchPortal",
        )
    }

    /**
     * The web trader's log-in with the gateway's tokens (LoginResponse of com.xm.webTrader.models.internal):
     * the id and access token must be one live session of the user who owns account mUserId on this server.
     */
    private fun loginWithToken(base: String, serverName: String, json: JsonObject): MockResponse {
        val session = store.sessionById(json.string("mIdToken"))
            ?.takeIf { it.accessToken == json.string("mAccessToken") }
            ?: return wtError(401, "errors.jwt.invalidState")
        val account = session.user.accounts.firstOrNull { it.id.toString() == json.string("mUserId") && it.serverName == serverName }
            ?: return wtError(403, "errors.login.accountNotFound")
        if (account.platform == "MT4") return wtError(400, "errors.mt4LoginNotSupported")
        val opened = store.openWebTraderSession(session, account)
        val user = session.user
        return json(
            mapOf(
                "mUser" to userDetails(base, user, account),
                "mAccounts" to accountAnswer(base, user, account),
                "mSymbols" to symbolsAnswer(base),
                "mAccountType" to if (account.serverType == "demo") "DEMO" else "LIVE",
                "mProfileId" to user.profileId,
            ) + listOfNotNull(store.riskWarnings[user.brand]?.let { "mRiskWarningPercentage" to it })
        ).addHeader("Set-Cookie", "$COOKIE=${opened.cookie}; Path=/wt/$serverName; HttpOnly")
    }

    /** An account's state and links (UserAccount). */
    private fun accountAnswer(base: String, user: BackendStore.User, account: BackendStore.Account) = mapOf(
        "mBalance" to account.balance,
        "mCredit" to 0.0,
        "mCurrency" to account.currency,
        "mMargin" to 0.0,
        "mOpenProfit" to 0.0,
        "mLeverage" to account.leverage,
        "mAccountLinks" to accountLinks(base, account.id) +
            // only a real account is validated (the user's url type 28, UserManager.checkUserStatus)
            listOfNotNull(("mAccountValidationStatusUri" to "$base/AccountValidationStatus/${account.id}").takeIf { account.serverType == "real" }) +
            // and sends its documents (URL types 23, 24, 25: DocumentValidationRepositoryImpl)
            if (account.serverType == "real") mapOf(
                "mValidationDocumentUploadUri" to "$base/Documents/${account.id}/Upload",
                "mValidationConfirmDocumentsSubmissionUri" to "$base/Documents/${account.id}/Confirm",
                "mValidationFetchSubmittedDocumentsUri" to "$base/Documents/${account.id}",
                // and its questionnaires (URL types 26, 27), in the app's language
                "mCrsFormUri" to "$base/CrsForm/${account.id}/{language}",
                "mMifidFormUri" to "$base/MifidForm/${account.id}/{language}",
            ) else emptyMap(),
        "mPromoOptInStatus" to account.promoOptInStatus,
        "mBrandId" to user.brand,
        "mPreferredLanguage" to "en",
        "mUserCountry" to user.country,
    ) + if (account.serverType == "real") {
        mapOf<String, Any>("mAccountValidation" to validationAnswer(user, account))
    } else {
        emptyMap<String, Any>()
    }

    /** A real account's validation (UserAccountValidation): the user's CRS / MiFID questionnaires' statuses, the standard flow. */
    private fun validationAnswer(user: BackendStore.User, account: BackendStore.Account) = mapOf(
        "validationStatus" to account.validationStatus, "miFidStatus" to store.validationForms.status(user, "MifidForm"),
        "crsStatus" to store.validationForms.status(user, "CrsForm"), "validationFlow" to "STANDARD_ONLY",
    )

    private fun userDetails(base: String, user: BackendStore.User, account: BackendStore.Account) = mapOf(
        "mLogin" to account.id,
        "mServerType" to account.serverType,
        "mCustomerName" to "${user.firstName} ${user.lastName}",
        "mEmail" to user.email,
        "mAccountInfoList" to user.accounts.map {
            mapOf(
                "mLogin" to it.id, "mServerName" to it.serverName, "mServerType" to it.serverType,
                "mPlatformType" to it.platform, "mAccountType" to "Standard", "mAccountName" to "${user.firstName} ${user.lastName}",
                "mFirstName" to user.firstName, "mLastName" to user.lastName, "mServerCommercialName" to it.serverName,
            )
        },
        "mUserLinks" to mapOf("mLogoutUri" to "$base/Logout/${account.id}", "mAccountUri" to "$base/Account/${account.id}"),
    )

    /** The account's push settings (PushSettingsModel): GET reads them, POST stores the flags it names. */
    private fun notificationSettings(request: RecordedRequest, account: BackendStore.Account, body: String): MockResponse {
        if (request.method == "POST") {
            val json = parse(body)
            json.get("mNotifyOnOpenTradeClosing")?.let { account.notifyOnTradeClosing = it.asBoolean }
            json.get("mNotifyOnPendingOrderActivation")?.let { account.notifyOnOrderActivation = it.asBoolean }
        }
        return json(mapOf("mNotifyOnOpenTradeClosing" to account.notifyOnTradeClosing, "mNotifyOnPendingOrderActivation" to account.notifyOnOrderActivation))
    }

    private fun accountLinks(base: String, id: Long) = mapOf(
        "mSymbolsUri" to "$base/Symbols/$id",
        "mAccountHistoryUri" to "$base/History/$id",
        "mOpenOrderUri" to "$base/OpenOrder/$id",
        "mPriceAlertsUri" to "$base/PriceAlerts/$id",
        "mWebTraderAccountSettingsUri" to "$base/Settings/$id",
        "mAvailableWatchlistsUri" to "$base/Watchlists/$id",
        "mWatchlistUri" to "$base/Watchlists/$id/{WatchlistId}",
        "mWatchlistSymbolsUri" to "$base/Watchlists/$id/{WatchlistId}/Symbols",
        "mLoginDeviceUri" to "$base/LoginDevice/$id",
        "mLogoutDeviceUri" to "$base/LogoutDevice/$id",
        "mUpdateDeviceUri" to "$base/UpdateDevice/$id",
        "mUserNotificationSettingsUri" to "$base/NotificationSettings/$id",
        "mReorderWatchlistsUri" to "$base/ReorderWatchlists/$id",
        "mSsoTokenUri" to "$base/SsoToken/$id",
        "mTransactionsHistoryUri" to "$base/Transactions/$id/{fromTimestamp}/{toTimestamp}",
        "mPromoOptInUri" to "$base/PromoOptIn/$id",
    )

    /** The symbols tree (SymbolResponse): one folder per symbol folder, each symbol's trading data. */
    private fun symbolsAnswer(base: String): Map<String, Any> {
        var nodeId = 0
        val folders = store.symbols.groupBy { it.folder }.map { (folder, specs) ->
            mapOf(
                "mNodeId" to ++nodeId, "mName" to folder, "mIsFolder" to true, "mIsHidden" to false,
                "mChildren" to specs.map { mapOf("mNodeId" to ++nodeId, "mName" to it.name, "mIsFolder" to false, "mIsHidden" to false) },
            )
        }
        return mapOf(
            "mSymbolStructure" to mapOf("mNodeId" to 0, "mName" to "", "mIsFolder" to true, "mIsHidden" to false, "mChildren" to folders),
            "mSymbolInfo" to store.symbols.associate { spec ->
                val tick = Math.pow(10.0, -spec.digits.toDouble())
                spec.name to mapOf(
                    "mSymbolId" to spec.id, "mSymbolName" to spec.name, "mDescription" to spec.description,
                    "mNoOfDecimals" to spec.digits, "mContractSize" to spec.contractSize, "mTickSize" to tick,
                    "mTickValue" to tick * spec.contractSize, "mProfitCalculationMode" to 0,
                    "mBaseCurrency" to spec.baseCurrency, "mQuoteCurrency" to spec.quoteCurrency,
                    "mMarginCurrency" to spec.baseCurrency, "mProfitCurrency" to spec.quoteCurrency,
                    "mMinVolume" to 0.01, "mMaxVolume" to 50.0, "mVolumeStep" to 0.01, "mCloseByEnabled" to true,
                    "mTradeMode" to spec.tradeMode,
                    "mTradingHours" to TRADING_WEEK, "mHolidays" to emptyList<Any>(),
                )
            },
            "mSymbolCandleUri" to "$base/Candles",
        )
    }

    /**
     * Runs [block] for the web trader session of the request's cookie; an address that names an
     * account ([account], the segment after the call's name) must name the session's own.
     */
    private fun withWebTraderSession(
        request: RecordedRequest,
        account: String?,
        block: (BackendStore.WebTraderSession) -> MockResponse,
    ): MockResponse {
        val cookie = request.getHeader("Cookie")?.split(';')?.map { it.trim() }
            ?.firstOrNull { it.startsWith("$COOKIE=") }?.substringAfter('=')
        val wt = store.webTraderSession(cookie) ?: return wtError(401, "errors.unauthorized")
        if (account != null && account != wt.account.id.toString()) return wtError(403, "errors.forbidden")
        return block(wt)
    }

    // ---- helpers -------------------------------------------------------------------------

    private fun JsonObject.string(name: String): String =
        get(name)?.takeUnless { it.isJsonNull }?.asString ?: throw IllegalArgumentException("missing $name")

    /** A wrapped number ({"value": x}; DoubleValue), null when absent. */
    private fun JsonObject.value(name: String): Double? =
        get(name)?.takeIf { it.isJsonObject }?.asJsonObject?.get("value")?.takeUnless { it.isJsonNull }?.asDouble

    /** An error in the web trader's form (ErrorModel: mErrorCode, mErrorMessage = the error key). */
    private fun wtError(code: Int, key: String): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
            .setBody(gson.toJson(mapOf("mErrorCode" to code, "mErrorMessage" to key)))

    private companion object {
        const val COOKIE = "WTSESSION"
        /** How many risers and fallers the big movers answer lists at most. */
        const val BIG_MOVERS = 5
        /**
         * Every symbol trades all week: each day (mDay 1 = Monday .. 7 = Sunday, as SymbolExt reads it)
         * from 00:00 to 23:59 (SymbolInfoModel.isWithinTradingHours ends a session on its start's day).
         */
        val TRADING_WEEK = (1..7).map { day ->
            mapOf("mFrom" to mapOf("mDay" to day, "mHour" to 0, "mMinute" to 0), "mTo" to mapOf("mDay" to day, "mHour" to 23, "mMinute" to 59))
        }
    }
}

// The gateway's request and answer forms, shared by Backend and the parts it asks first (Mfa, CommunityAccounts).

private val gson = Gson()

internal val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")

/** The live session named by the request's Authorization (id token) or tp-access-token header. */
internal fun BackendStore.signedIn(request: RecordedRequest): BackendStore.Session? =
    sessionById(request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()) ?: sessionByAccess(request.getHeader("tp-access-token"))

/** The gateway's log-in answer (com.trading.common.authentication.entity.LoginResponse). */
internal fun loginAnswer(session: BackendStore.Session, account: BackendStore.Account?): MockResponse {
    val now = ZonedDateTime.now(ZoneOffset.UTC)
    return json(
        mapOf(
            "mfaRequired" to false,
            "idToken" to session.idToken,
            "idTokenExpirationTime" to DATE.format(now.plusHours(1)),
            "accessToken" to session.accessToken,
            "accessTokenExpirationTime" to DATE.format(now.plusHours(1)),
            "refreshToken" to session.refreshToken,
            "refreshTokenExpirationTime" to DATE.format(now.plusDays(30)),
            "brandName" to session.user.brand,
            "userId" to session.user.email,
            "defaultTradingAccountId" to account?.id?.toString(),
        ).filterValues { it != null }
    )
}

internal fun parse(body: String): JsonObject =
    runCatching { JsonParser.parseString(body).asJsonObject }.getOrElse { throw IllegalArgumentException("body is not a JSON object") }

internal fun json(value: Any): MockResponse =
    MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(gson.toJson(value))

/**
 * An error in the gateway's v1 error form (ErrorResponseV1: service, type, message, details and the reason's details, if
 * any): the error's [key] is its message, where the app tells the refusals it knows apart (mapToClientError), [details]
 * says it in words.
 */
internal fun error(code: Int, key: String, details: String?, service: String = "backend", reason: Any? = null, type: String = key): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody(gson.toJson(mapOf("service" to service, "type" to type, "message" to key) + listOfNotNull(details?.let { "details" to it }, reason?.let { "reason" to it })))
