package com.xm.backend

/*
 * Stand-in for the state of the app's outside backend (the XM gateway and the web trader servers):
 * users, their trading accounts and the tokens of their sessions, the symbols the servers trade.
 * Kept in memory and changed only by the calls the stand-in receives (and by a test that sets up
 * its users). Written from the app's own clients (com.xm.webTrader, com.trading.common.authentication).
 */

import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class BackendStore {

    class Account(
        val id: Long,
        /** The web trader server that holds the account (its path under /wt/). */
        val serverName: String,
        /** "demo" or "real", as the web trader names server types. */
        val serverType: String,
        val currency: String,
        @Volatile var balance: Double,
        val leverage: Int,
    ) {
        /** A real account's document validation (ValidationStatus: NOT_STARTED, STARTED, WAITING_FOR_CLARIFICATION, VALIDATED). */
        @Volatile var validationStatus: String = "VALIDATED"
        /** The account's trading platform: MT5, or MT4, whose log-in the web trader servers refuse. */
        @Volatile var platform: String = "MT5"
        /** The promotions opt-in (UserAccount.promoOptInStatus: AGREED, NOT_AGREED, NOT_APPLICABLE); agreed by default. */
        @Volatile var promoOptInStatus: String = "AGREED"
        /** The push settings (NotificationSettings): trade closing and pending order activation. */
        @Volatile var notifyOnTradeClosing: Boolean = true
        @Volatile var notifyOnOrderActivation: Boolean = true
        /** The validation documents uploaded for a real account, in order (submitted ones have a status). */
        val documents: MutableList<Document> = java.util.concurrent.CopyOnWriteArrayList()
        /** The money paid in and out (the opening balance is its first deposit). */
        val transactions: MutableList<Transaction> = java.util.concurrent.CopyOnWriteArrayList()
    }

    /**
     * A validation document: IDENTITY or RESIDENCY, its file's extension; [status] (RECEIVED, VALIDATED,
     * REJECTED, CLARIFY) and [time] (seconds since the epoch) once its submission is confirmed, null before.
     */
    class Document(val id: String, val type: String, val extension: String) {
        @Volatile var status: String? = null
        @Volatile var time: Long = 0
    }

    /** A deposit (positive [amount]) or withdrawal (negative) of an account; [time] in seconds since the epoch. */
    class Transaction(val id: Long, val amount: Double, val method: String, val time: Long)

    class User(
        val email: String,
        @Volatile var password: String,
        val brand: String,
        val country: String,
        val firstName: String,
        val lastName: String,
        val accounts: MutableList<Account> = mutableListOf(),
        /** The user's XM profile id (the web trader log-in's mProfileId; the community's user id). */
        val profileId: Long = 0,
    ) {
        /** The profile's risk-based questions (NOT_APPLICABLE, OPTIONAL, MANDATORY, COMPLETED) and RFR profile (PENDING, COMPLETED): nothing left to fill by default. */
        @Volatile var riskBasedQuestionsStatus: String = "COMPLETED"
        @Volatile var profileStatus: String = "COMPLETED"
        /** Whether the user's profile shows the trading experience an account needs, and whether the user is an active (copy-trading) investor. */
        @Volatile var experienced: Boolean = true
        @Volatile var activeInvestor: Boolean = false
        /** Whether the social trading features (copy trading, an investor account) are offered to the user: not by default. */
        @Volatile var socialEligible: Boolean = false

        /** The account an email log-in opens (the first one). */
        val defaultAccount: Account? get() = accounts.firstOrNull()
    }

    class Session(
        val user: User,
        val idToken: String,
        val accessToken: String,
        val refreshToken: String,
        @Volatile var revoked: Boolean = false,
    )

    /** A web trader session (LoginWithToken): its cookie names the account it opened. */
    class WebTraderSession(val cookie: String, val session: Session, val account: Account)

    class SymbolSpec(
        val id: Int,
        val name: String,
        val description: String,
        val digits: Int,
        val contractSize: Double,
        val baseCurrency: String,
        val quoteCurrency: String,
        val folder: String,
        /** The spread between bid and ask, in price units. */
        val spread: Double,
        @Volatile var bid: Double,
        @Volatile var time: Long = System.currentTimeMillis(),
        /** The bid the day opened at (when the symbol was added). */
        val openBid: Double = bid,
    ) {
        /** The trade mode the symbols answer gives (0 trading disabled, 1 close only, 2 full: SymbolInfoModel, OrderFragmentAdapter). */
        @Volatile var tradeMode: Int = 2

        val ask: Double get() = round(bid + spread)

        /** The day's change of the bid, in percent of the opening bid. */
        val change: Double get() = Math.round((bid - openBid) / openBid * 100 * 100) / 100.0

        fun round(price: Double): Double = Math.round(price * Math.pow(10.0, digits.toDouble())) / Math.pow(10.0, digits.toDouble())
    }

    /**
     * An order of an account: open (cmd 0 buy, 1 sell) or pending (2 buy limit, 3 sell limit,
     * 4 buy stop, 5 sell stop), in lots of the symbol's contract size.
     */
    class Order(
        val ticket: Long,
        val account: Account,
        val symbol: SymbolSpec,
        @Volatile var cmd: Int,
        @Volatile var quantity: Double,
        @Volatile var openPrice: Double,
        @Volatile var stopLoss: Double,
        @Volatile var takeProfit: Double,
        /** When it was placed, in seconds since the epoch (the app reads order times as seconds: TimeHelper.calendarFromSeconds). */
        val openTime: Long,
    ) {
        val isPending: Boolean get() = cmd >= 2
        val isBuy: Boolean get() = cmd % 2 == 0

        /** The price the order would close at now (bid for a buy, ask for a sell). */
        val closePrice: Double get() = if (isBuy) symbol.bid else symbol.ask

        fun profit(lots: Double = quantity, price: Double = closePrice): Double =
            if (isPending) 0.0
            else Math.round((price - openPrice) * (if (isBuy) 1 else -1) * lots * symbol.contractSize * 100) / 100.0
    }

    /**
     * A promotion of the landing page, shown to the users (or visitors) of [brand] in [countries]
     * (all countries when empty); [visitors]: shown to visitors only, else to logged-in users only.
     */
    class Promo(
        val id: Int,
        val title: String,
        val description: String?,
        val actionTitle: String,
        val action: String,
        val actionUrl: String?,
        val brand: String,
        val countries: Set<String>,
        val visitors: Boolean,
    )

    /** A named, ordered list of symbol ids of an account. */
    class Watchlist(val id: Long, val account: Account, @Volatile var name: String, val symbolIds: MutableList<Int> = java.util.concurrent.CopyOnWriteArrayList())

    /** A device registered for pushes (RegisterDevice) and the account it is logged in for (LoginDevice), if any. */
    class Device(val installationId: String, val token: String, val channel: String, val os: String, val language: String) {
        @Volatile var loggedInAccount: Long? = null
    }

    /** What closing (part of) an open order booked; [time] in seconds since the epoch. */
    class Closed(val order: Order, val ticket: Long, val quantity: Double, val closePrice: Double, val profit: Double, val time: Long)

    private val random = SecureRandom()
    private val orders = ConcurrentHashMap<Long, Order>()

    private val watchlists = java.util.concurrent.CopyOnWriteArrayList<Watchlist>()
    private var nextWatchlistId = 1L + random.nextInt(1000)

    /** Every close booked, in order (the accounts' trading history). */
    val history: MutableList<Closed> = java.util.concurrent.CopyOnWriteArrayList()
    private var nextTicket = 1_000_000L + random.nextInt(1_000_000)
    /** The registered users, one per e-mail and brand, in the order registered. */
    private val users = java.util.concurrent.CopyOnWriteArrayList<User>()
    private val sessionsByAccess = ConcurrentHashMap<String, Session>()
    private val sessionsById = ConcurrentHashMap<String, Session>()
    private val sessionsByRefresh = ConcurrentHashMap<String, Session>()
    private val webTraderSessions = ConcurrentHashMap<String, WebTraderSession>()
    private var nextAccountId = 30_000_000L + random.nextInt(1_000_000)
    private var nextProfileId = 7_000_000L + random.nextInt(1_000_000)
    private val devices = ConcurrentHashMap<String, Device>()

    val symbols: MutableList<SymbolSpec> = mutableListOf()

    val promos: MutableList<Promo> = java.util.concurrent.CopyOnWriteArrayList()

    /** The community's posts and comments as the translation service holds them: by id, their text in each language. */
    val communityTexts: MutableMap<String, Map<String, String>> = ConcurrentHashMap()

    /** The risk warning each brand's regulator requires (the web trader log-in's mRiskWarningPercentage), by brand. */
    val riskWarnings: MutableMap<String, String> = ConcurrentHashMap()

    /** The newest version of the app the version file offers (its version code), and whether updating to it is forced. */
    @Volatile var latestAppVersion: Int = 0
    @Volatile var forceUpdate: Boolean = false

    val remoteForms = RemoteForms(this)
    val clientSupport = ClientSupport()
    val communityAccounts = CommunityAccounts(this)
    val mfa = Mfa(this)
    val validationForms = ValidationForms()

    fun addPromo(title: String, description: String?, actionTitle: String, action: String, actionUrl: String?, brand: String = "XM", countries: Set<String> = emptySet(), visitors: Boolean = false): Promo =
        Promo(promos.size + 1, title, description, actionTitle, action, actionUrl, brand, countries, visitors).also { promos += it }

    /** The promotions for a brand's logged-in user (visitors = false) or visitor in [country]. */
    fun promos(brand: String, country: String, visitors: Boolean): List<Promo> =
        promos.filter { it.visitors == visitors && it.brand.equals(brand, ignoreCase = true) && (it.countries.isEmpty() || country.uppercase() in it.countries) }

    /**
     * The day's big movers: up to [count] symbols that rose most (largest change first) and up to
     * [count] that fell most (largest fall first); symbols that did not move are in neither.
     */
    fun bigMovers(count: Int): Pair<List<SymbolSpec>, List<SymbolSpec>> =
        symbols.filter { it.change > 0 }.sortedByDescending { it.change }.take(count) to
            symbols.filter { it.change < 0 }.sortedBy { it.change }.take(count)

    /**
     * Registers a user with one account (the account's id is given out by the store); an e-mail may be
     * registered once per brand.
     */
    @Synchronized
    fun addUser(
        email: String,
        password: String,
        brand: String = "XM",
        country: String = "CY",
        serverName: String = "demo1",
        serverType: String = "demo",
        currency: String = "USD",
        balance: Double = 10_000.0,
        leverage: Int = 500,
    ): User {
        val name = email.substringBefore('@')
        val user = User(email.lowercase(), password, brand, country, name.replaceFirstChar { it.uppercase() }, "Trader", profileId = nextProfileId++)
        user.accounts += funded(Account(nextAccountId++, serverName, serverType, currency, balance, leverage))
        users.removeIf { it.email == user.email && it.brand == user.brand }
        users += user
        return user
    }

    /** Opens one more account for [user] (the accounts a switch can go to). */
    @Synchronized
    fun addAccount(
        user: User,
        serverName: String = "demo1",
        serverType: String = "demo",
        currency: String = "USD",
        balance: Double = 10_000.0,
        leverage: Int = 500,
    ): Account = funded(Account(nextAccountId++, serverName, serverType, currency, balance, leverage)).also { user.accounts += it }

    /** The account's opening balance, booked as its first deposit. */
    private fun funded(account: Account): Account = account.also {
        if (it.balance > 0.0) it.transactions += Transaction(nextTicket++, it.balance, "Bank transfer", nowSeconds())
    }

    /** The e-mail's first registration. */
    fun user(email: String): User? = users(email).firstOrNull()

    /** The e-mail's registrations, one per brand. */
    fun users(email: String): List<User> = users.filter { it.email == email.lowercase() }

    fun account(id: Long): Pair<User, Account>? =
        users.firstNotNullOfOrNull { user -> user.accounts.firstOrNull { it.id == id }?.let { user to it } }

    fun addSymbol(name: String, description: String, digits: Int, contractSize: Double, folder: String, bid: Double): SymbolSpec {
        val point = Math.pow(10.0, -digits.toDouble())
        val spec = SymbolSpec(symbols.size + 1, name, description, digits, contractSize, name.take(3), name.drop(3).take(3), folder, 10 * point, bid)
        symbols += spec
        return spec
    }

    fun symbol(name: String): SymbolSpec? = symbols.firstOrNull { it.name == name }

    /** The market moves: the symbol's bid takes a random step of up to five points either way. */
    fun tick(spec: SymbolSpec): SymbolSpec {
        synchronized(spec) {
            val point = Math.pow(10.0, -spec.digits.toDouble())
            spec.bid = spec.round(spec.bid + (random.nextInt(11) - 5) * point)
            spec.time = System.currentTimeMillis()
        }
        return spec
    }

    /** A new session for [user]: fresh id and access tokens, and a fresh refresh token unless it keeps [refreshToken]. */
    fun openSession(user: User, refreshToken: String = token()): Session {
        val session = Session(user, token(), token(), refreshToken)
        sessionsById[session.idToken] = session
        sessionsByAccess[session.accessToken] = session
        sessionsByRefresh[session.refreshToken] = session
        return session
    }

    /** The live session of an access token (null when unknown or revoked). */
    fun sessionByAccess(token: String?): Session? = token?.let { sessionsByAccess[it] }?.takeUnless { it.revoked }

    fun sessionById(token: String?): Session? = token?.let { sessionsById[it] }?.takeUnless { it.revoked }

    /**
     * Renews a session: the id token and refresh token must belong to one live session; its id and
     * access tokens are revoked and new ones issued under the same refresh token (the app keeps its
     * refresh token across refreshes and token log-ins: AuthenticationRepository.refreshAndStore,
     * LoginResponse.toAuthTokens with the cached token).
     */
    fun refresh(idToken: String?, refreshToken: String?): Session? {
        val old = refreshToken?.let { sessionsByRefresh[it] }?.takeUnless { it.revoked } ?: return null
        if (old.idToken != idToken) return null
        old.revoked = true
        return openSession(old.user, old.refreshToken)
    }

    /** Ends a gateway session and the web trader sessions opened with it. */
    fun revoke(session: Session) {
        session.revoked = true
        webTraderSessions.values.removeIf { it.session === session }
    }

    /** Opens [account] on its web trader server for a live gateway session. */
    fun openWebTraderSession(session: Session, account: Account): WebTraderSession {
        val opened = WebTraderSession(token(), session, account)
        webTraderSessions[opened.cookie] = opened
        return opened
    }

    /** The live web trader session of a cookie (null when unknown, logged out or its gateway session ended). */
    fun webTraderSession(cookie: String?): WebTraderSession? =
        cookie?.let { webTraderSessions[it] }?.takeUnless { it.session.revoked }

    /** True while a live session has the account logged in to on its web trader server. */
    fun isOpen(accountId: Long): Boolean =
        webTraderSessions.values.any { !it.session.revoked && it.account.id == accountId }

    /** The web trader log-out: the cookie's session ends. */
    fun closeWebTraderSession(cookie: String) {
        webTraderSessions.remove(cookie)
    }

    /** Ends every web trader session (their apps are gone; a socket or call with their cookies is refused). */
    fun closeWebTraderSessions() = webTraderSessions.clear()

    fun orders(account: Account): List<Order> = orders.values.filter { it.account === account }.sortedBy { it.ticket }

    fun order(account: Account, ticket: Long): Order? = orders[ticket]?.takeIf { it.account === account }

    /**
     * Places an order: a market order (cmd 0/1) opens at the current ask (buy) or bid (sell); a
     * pending one waits at [price]. Null when the symbol is unknown or the volume is not positive.
     */
    @Synchronized
    fun placeOrder(account: Account, symbolName: String, cmd: Int, quantity: Double, price: Double?, stopLoss: Double?, takeProfit: Double?): Order? {
        val symbol = symbol(symbolName) ?: return null
        if (quantity <= 0.0 || cmd !in 0..5) return null
        val openPrice = when (cmd) {
            0 -> symbol.ask
            1 -> symbol.bid
            else -> price ?: return null
        }
        val order = Order(nextTicket++, account, symbol, cmd, quantity, openPrice, stopLoss ?: 0.0, takeProfit ?: 0.0, nowSeconds())
        orders[order.ticket] = order
        return order
    }

    /** Changes an order's stop loss and take profit, and a pending order's price. */
    fun modifyOrder(order: Order, price: Double?, stopLoss: Double?, takeProfit: Double?) {
        if (order.isPending && price != null) order.openPrice = price
        order.stopLoss = stopLoss ?: 0.0
        order.takeProfit = takeProfit ?: 0.0
    }

    /**
     * Closes [quantity] lots of an open order at the current price and books the profit into the
     * account's balance (the rest stays open under the same ticket); a pending order is cancelled.
     * Null when the quantity is more than the order holds.
     */
    @Synchronized
    fun closeOrder(order: Order, quantity: Double): Closed? {
        if (quantity <= 0.0 || quantity > order.quantity + 1e-9) return null
        if (order.isPending) {
            orders.remove(order.ticket)
            return Closed(order, order.ticket, order.quantity, order.openPrice, 0.0, nowSeconds())
        }
        val price = order.closePrice
        val profit = order.profit(quantity, price)
        order.account.balance = Math.round((order.account.balance + profit) * 100) / 100.0
        val remaining = Math.round((order.quantity - quantity) * 100) / 100.0
        if (remaining <= 0.0) orders.remove(order.ticket) else order.quantity = remaining
        return Closed(order, nextTicket++, quantity, price, profit, nowSeconds()).also { history += it }
    }

    /**
     * Closes an open order by an opposite one of the same symbol: the smaller volume of the two
     * closes on both, [order] at [other]'s open price (the profit between their open prices is booked).
     */
    @Synchronized
    fun closeBy(order: Order, other: Order): List<Closed>? {
        if (order.isPending || other.isPending || order.symbol !== other.symbol || order.isBuy == other.isBuy) return null
        val lots = minOf(order.quantity, other.quantity)
        val profit = Math.round((other.openPrice - order.openPrice) * (if (order.isBuy) 1 else -1) * lots * order.symbol.contractSize * 100) / 100.0
        order.account.balance = Math.round((order.account.balance + profit) * 100) / 100.0
        val now = nowSeconds()
        return listOf(order to profit, other to 0.0).map { (closing, booked) ->
            val remaining = Math.round((closing.quantity - lots) * 100) / 100.0
            if (remaining <= 0.0) orders.remove(closing.ticket) else closing.quantity = remaining
            Closed(closing, nextTicket++, lots, if (closing === order) other.openPrice else closing.openPrice, booked, now)
        }.also { history += it }
    }

    /** The closes of [account]'s orders booked from [from] (inclusive) to [to] (exclusive), seconds since the epoch, the latest first. */
    fun history(account: Account, from: Long, to: Long): List<Closed> =
        history.filter { it.order.account === account && it.time >= from && it.time < to }.sortedByDescending { it.time }

    /** An account's money now, in its currency: the balance, the equity (with the open positions' profit) and the margin they hold. */
    class Financials(val balance: Double, val equity: Double, val margin: Double)

    /**
     * The account's financials: each open position's profit and its margin (its volume in the
     * symbol's base currency over the account's leverage) converted into the account's currency at
     * the current prices.
     */
    fun financials(account: Account): Financials {
        val open = orders(account).filterNot { it.isPending }
        val profit = open.sumOf { inCurrency(it.profit(), it.symbol.quoteCurrency, account.currency) }
        val margin = open.sumOf { inCurrency(it.quantity * it.symbol.contractSize, it.symbol.baseCurrency, account.currency) / account.leverage }
        fun cents(value: Double) = Math.round(value * 100) / 100.0
        return Financials(account.balance, cents(account.balance + profit), cents(margin))
    }

    /** [amount] of [currency] in [target] at the bid of the symbol that pairs them (either way round). */
    private fun inCurrency(amount: Double, currency: String, target: String): Double {
        if (currency == target) return amount
        symbol(currency + target)?.let { return amount * it.bid }
        symbol(target + currency)?.let { return amount / it.bid }
        throw IllegalStateException("no symbol pairs $currency and $target")
    }

    fun watchlists(account: Account): List<Watchlist> = watchlists.filter { it.account === account }

    fun watchlist(account: Account, id: Long): Watchlist? = watchlists.firstOrNull { it.account === account && it.id == id }

    /** A new empty watchlist; null when the account already has one of that name. */
    @Synchronized
    fun createWatchlist(account: Account, name: String): Watchlist? {
        if (name.isBlank() || watchlists(account).any { it.name.equals(name, ignoreCase = true) }) return null
        return Watchlist(nextWatchlistId++, account, name).also { watchlists += it }
    }

    fun deleteWatchlist(watchlist: Watchlist) = watchlists.remove(watchlist)

    /** Puts the account's watchlists in the order of [ids] (ids it does not hold are ignored, the rest keep theirs after). */
    @Synchronized
    fun reorderWatchlists(account: Account, ids: List<Long>) {
        val own = watchlists(account)
        val ordered = ids.mapNotNull { id -> own.firstOrNull { it.id == id } } + own.filter { it.id !in ids }
        watchlists.removeAll(own.toSet())
        watchlists.addAll(ordered)
    }

    /** Registers (or registers again, with a new token) the device of [installationId]. */
    fun registerDevice(installationId: String, token: String, channel: String, os: String, language: String): Device =
        Device(installationId, token, channel, os, language).also { devices[installationId] = it }

    fun device(installationId: String): Device? = devices[installationId]

    /** Logs a registered device in for [account]'s pushes; false when the device was never registered. */
    fun loginDevice(installationId: String, account: Account): Boolean =
        devices[installationId]?.also { it.loggedInAccount = account.id } != null

    fun logoutDevice(installationId: String) {
        devices[installationId]?.loggedInAccount = null
    }

    private fun nowSeconds(): Long = System.currentTimeMillis() / 1000

    /** Keeps an uploaded document of [account] (not yet submitted); its id is given out by the store. */
    fun uploadDocument(account: Account, type: String, extension: String): Document =
        Document(token(), type, extension).also { account.documents += it }

    /**
     * Submits the account's uploaded documents named by [ids] (each RECEIVED now); a validation not
     * started yet is pending from then on. False when an id names no uploaded document of the account.
     */
    @Synchronized
    fun confirmDocuments(account: Account, ids: List<String>): Boolean {
        val documents = ids.map { id -> account.documents.firstOrNull { it.id == id } ?: return false }
        val now = System.currentTimeMillis() / 1000
        documents.forEach { it.status = "RECEIVED"; it.time = now }
        if (account.validationStatus == "NOT_STARTED") account.validationStatus = "STARTED"
        return true
    }

    /**
     * A signals provider's trade idea on one of the symbols: its direction (UP, DOWN), when it was
     * last updated (seconds since the epoch) and its details (Key / Value pairs).
     */
    class TradeIdea(val symbol: SymbolSpec, val direction: String, val provider: String, val updatedAt: Long, val details: Map<String, Any>)

    /** The trade ideas the signals service holds. */
    val tradeIdeas: MutableList<TradeIdea> = java.util.concurrent.CopyOnWriteArrayList()

    /** A new (or newly updated) idea on the symbol [name]; null when no symbol has that name. */
    fun addTradeIdea(name: String, direction: String, provider: String, details: Map<String, Any> = emptyMap(), updatedAt: Long = nowSeconds()): TradeIdea? =
        symbol(name)?.let { TradeIdea(it, direction, provider, updatedAt, details) }?.also { tradeIdeas += it }

    /**
     * The ideas on the symbols [names], the latest first; [unique]: only each symbol's latest one;
     * the page of at most [limit] from [offset].
     */
    fun tradeIdeas(names: Collection<String>, unique: Boolean, offset: Int, limit: Int): List<TradeIdea> =
        tradeIdeas.filter { it.symbol.name in names }.sortedByDescending { it.updatedAt }
            .let { ideas -> if (unique) ideas.distinctBy { it.symbol } else ideas }
            .drop(offset).take(limit)

    /**
     * How Trading Central names one of the symbols: its symbol, ISIN and exchange there, and the
     * label its widgets take.
     */
    class TradingCentralSymbol(val symbol: SymbolSpec, val providerSymbol: String, val isin: String, val exchange: String, val label: String)

    /** The symbols Trading Central covers (the analytics service's symbol mappings). */
    val tradingCentralSymbols: MutableList<TradingCentralSymbol> = java.util.concurrent.CopyOnWriteArrayList()

    /** Maps the symbol [name] to Trading Central's; null when no symbol has that name. */
    fun mapToTradingCentral(name: String, providerSymbol: String, isin: String, exchange: String, label: String = providerSymbol): TradingCentralSymbol? =
        symbol(name)?.let { TradingCentralSymbol(it, providerSymbol, isin, exchange, label) }?.also { tradingCentralSymbols += it }

    /** An address the places service knows (the account wizard's street-address search), in [country] (its code). */
    class Place(val id: String, val buildingName: String, val streetAddress: String, val city: String, val state: String, val zip: String, val country: String) {
        val description: String get() = "$streetAddress, $city $zip, $country"
    }

    /** The places service's addresses. */
    val places: MutableList<Place> = java.util.concurrent.CopyOnWriteArrayList()

    fun addPlace(streetAddress: String, city: String, zip: String, country: String, state: String = "", buildingName: String = ""): Place =
        Place(token(), buildingName, streetAddress, city, state, zip, country).also { places += it }

    /** The places whose description holds [input] (ignoring case), in [country] when given. */
    fun places(input: String, country: String?): List<Place> =
        places.filter { it.description.contains(input, ignoreCase = true) && (country == null || it.country.equals(country, ignoreCase = true)) }

    /** A new page token of the Trading Central service for a user (one per request). */
    fun tradingCentralToken(): String = token()

    private fun token(): String = UUID.randomUUID().toString().replace("-", "") + java.lang.Long.toHexString(random.nextLong())
}
