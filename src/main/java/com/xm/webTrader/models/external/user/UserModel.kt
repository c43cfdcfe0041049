/*
 * Holds the signed-in user's credentials, profile details, trading accounts and server URLs,
 * filled in from login responses. updateFromDetails sets the login id, identity fields, two URLs
 * and the account list. updateFromAccount then sets account-level fields and URLs and builds
 * accountModel, taking its accountId from the login id set so far, which is 0 until
 * updateFromDetails runs. Account and user-type changes are pushed to ObservableFields, a single
 * object shared by every instance. userType and updateAccountBalance both use !!, so
 * resolveUserType or initReducerStore must run before userType is read, and updateFromAccount must
 * run before updateAccountBalance.
 */
package com.xm.webTrader.models.external.user

import android.os.Handler
import android.os.Looper

import com.google.gson.annotations.SerializedName
import com.trading.core.state.ReducerStore
import com.trading.core.streams.MainThreadLiveData
import com.xm.logger.BugTracker
import com.xm.webApp.OnAccountUpdated
import com.xm.webTrader.helpers.UserHelper
import com.xm.webTrader.models.internal.AccountType
import com.xm.webTrader.models.internal.user.UserAccount
import com.xm.webTrader.models.internal.user.UserAccountInfo
import com.xm.webTrader.models.internal.user.UserAccountPromoOptInStatus
import com.xm.webTrader.models.internal.user.UserAccountValidation
import com.xm.webTrader.models.internal.user.UserDetails
import com.xm.webtraderutils.streams.MainThreadRxLiveData

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.processors.BehaviorProcessor

/**
 * Only the user name, password, biometrics and remember-me flags come from the credentials; every
 * other field starts empty or zero until the update methods run.
 */
class UserModel(
    credentials: LoginCredentials
) {
    /**
     * Null until the first updateFromAccount, which builds it; updateAccountBalance then mutates
     * that same instance in place.
     */
    var accountModel: AccountModel? = null
    /**
     * Replaced on every updateFromAccount, possibly with null.
     */
    var validation: UserAccountValidation? = null
    var timestamp: Long? = null
    /**
     * Set only by initReducerStore; while it is null, isSignedIn returns false and reading
     * userType throws.
     */
    var reducerStore: ReducerStore<UserType, UserTypeAction, Void>? = null

    /**
     * Each Gson key is pinned to the field's own name, so renaming a field in code keeps the
     * serialized key unchanged.
     */
    @SerializedName("mLoginId")
    private var mLoginId = 0

    @SerializedName("mUserName")
    private var mUserName: String = credentials.userName

    @SerializedName("mPassword")
    private var mPassword: String? = credentials.password

    @SerializedName("mServerType")
    private var mServerType: String? = null

    @SerializedName("mCustomUserName")
    private var mCustomUserName: String? = null

    @SerializedName("mEmail")
    private var mEmail: String? = null

    @SerializedName("mCurrency")
    private var mCurrency: String? = null

    @SerializedName("mBiometrics")
    private var mBiometrics = credentials.biometrics

    @SerializedName("mRememberMe")
    private var mRememberMe = credentials.isRememberMe

    @SerializedName("mOpenProfit")
    private var mOpenProfit = 0.0

    @SerializedName("mLobbyUrl")
    private var mLobbyUrl: String? = null

    /**
     * Holds every URL written through setUrl; getUrl reads them back by the same numeric type.
     */
    @SerializedName("mUrlModel")
    private var mUrlModel: UserUrlModel = UserUrlModel()

    /**
     * Keeps the previous list when updateFromDetails receives null or empty account infos.
     */
    @SerializedName("mUserAccounts")
    private var mUserAccounts: List<UserAccountInfo> = ArrayList()

    /**
     * Filled lazily by the userAccount getter through selectUserAccount.
     */
    @SerializedName("mUserAccount")
    private var mUserAccount: UserAccountInfo? = null

    @SerializedName("mBrandId")
    private var mBrandId: String? = null

    @SerializedName("mUserCountry")
    private var mUserCountry: String? = null

    @SerializedName("mPreferredLanguage")
    private var mPreferredLanguage: String? = null

    var riskWarningPercentage: String? = null

    /** The user's XM profile id (LoginResponse.profileId), like riskWarningPercentage from the login. */
    var xmProfileId: Long? = null

    @SerializedName("mPromoOptInStatus")
    private var mPromoOptInStatus: UserAccountPromoOptInStatus? = null

    /**
     * One object for the whole process, so every UserModel instance publishes to and reads from
     * the same two streams, and their values outlive any single user.
     */
    object ObservableFields {
        /**
         * Dispatches through a Handler on the main looper; updateFromAccount and
         * updateAccountBalance set its value.
         */
        val accountLive = MainThreadLiveData<AccountModel>(Handler(Looper.getMainLooper()))
        /**
         * A BehaviorProcessor replays the latest user type to each new subscriber; it is fed by
         * the store created in initReducerStore.
         */
        val typeLive = BehaviorProcessor.create<UserType>()
    }

    /**
     * Reads the reducer store's current state; throws NullPointerException while reducerStore is
     * null, so check isSignedIn first.
     */
    val userType: UserType get() = reducerStore!!.state.get()

    /**
     * Whether the log-in has resolved the user's type (resolveUserType / initReducerStore ran), so
     * userType can be read.
     */
    fun isSignedIn(): Boolean = reducerStore != null

    /**
     * Overwrites login id, server type, custom user name and email unconditionally, even with
     * null; the account and logout URLs are set only when links is non-null.
     */
    fun updateFromDetails(userDetails: UserDetails) {
        mLoginId = userDetails.userId
        mServerType = userDetails.serverType
        mCustomUserName = userDetails.username
        mEmail = userDetails.email

        userDetails.links?.let {
            setUrl(7, it.account)
            setUrl(6, it.logout)
        }
        val accountInfos = userDetails.accountInfos
        // checking if null or empty
        if (accountInfos.isNullOrEmpty()) {
            // A null or empty list is logged and ignored, leaving the previous accounts in place
            // rather than clearing them.
            BugTracker.getInstance()
                .logWithTag(1, "UserModel", "setUserAccounts called with null or empty list")
        } else {
            mUserAccounts = accountInfos
        }
    }

    /**
     * Copies account-level fields, then URLs, then builds a fresh accountModel and publishes it.
     * URL types 8 to 22 are passed through as they are, null included, while types 23 to 31 are
     * set only when present, so an earlier value survives a missing link.
     */
    fun updateFromAccount(userAccount: UserAccount) {
        mCurrency = userAccount.currency
        mOpenProfit = userAccount.openProfit
        mBrandId = userAccount.brandId
        mUserCountry = userAccount.userCountry
        mPreferredLanguage = userAccount.preferredLanguage

        mPromoOptInStatus = userAccount.promoOptInStatus

        validation = userAccount.accountValidation

        userAccount.accountLinks.let {
            setUrl(8, it.symbolsUri)
            setUrl(9, it.historyUri)
            setUrl(10, it.openOrderUri)
            setUrl(11, it.priceAlertsUri)
            setUrl(12, it.webTraderAccountSettingsUri)
            setUrl(14, it.allWatchlistsUri)
            setUrl(15, it.watchlistUri)
            setUrl(16, it.watchlistSymbolsUri)
            setUrl(17, it.loginDeviceUri)
            setUrl(18, it.logoutDeviceUri)
            setUrl(19, it.updateDeviceUri)
            setUrl(20, it.userNotificationSettingsUri)
            setUrl(21, it.reorderWatchlistsUri)
            setUrl(22, it.ssoTokenUri)
            it.validationDocumentUploadUri?.let { uri ->
                setUrl(23, uri)
            }
            it.validationConfirmDocumentsSubmissionUri?.let { uri ->
                setUrl(24, uri)
            }
            it.validationFetchSubmittedDocumentsUri?.let { uri ->
                setUrl(25, uri)
            }
            it.crsFormUri?.let { uri ->
                setUrl(26, uri)
            }
            it.mifidFormUri?.let { uri ->
                setUrl(27, uri)
            }
            it.accountValidationStatusUri?.let { uri ->
                setUrl(28, uri)
            }
            it.promoOptInUri?.let { uri ->
                setUrl(29, uri)
            }
            it.transactionsHistoryUri?.let { uri ->
                setUrl(30, uri)
            }
            it.cancelWithdrawalUri?.let { uri ->
                setUrl(31, uri)
            }
        }
        // A new AccountModel replaces the old one on every call; margin is set here, and
        // updateAccountBalance does not change it.
        accountModel = AccountModel().apply {
            accountId = mLoginId
            balance = userAccount.balance
            credit = userAccount.credit
            leverage = userAccount.leverage
            margin = userAccount.margin
        }
        ObservableFields.accountLive.value = accountModel
    }

    /**
     * Mutates the existing accountModel and republishes the same instance; throws if
     * updateFromAccount has not run yet. Margin is left unchanged.
     */
    fun updateAccountBalance(event: OnAccountUpdated) {
        accountModel!!.apply {
            balance = event.balance
            credit = event.credit
            leverage = event.leverage
            ObservableFields.accountLive.value = this
        }
    }

    fun getUrl(urlType: Int): String? = mUrlModel.getUrl(urlType)

    fun getLobbyUrl(): String? = mLobbyUrl
    fun setLobbyUrl(lobbyUrl: String?) {
        mLobbyUrl = lobbyUrl
    }

    fun getUserName() = mUserName

    /**
     * The JvmName keeps this getter from clashing on the JVM with the explicit getUserName
     * function, so Java sees both userName() and getUserName().
     */
    @get:JvmName("userName")
    val userName: String get() = mUserName

    fun getPassword() = mPassword

    /**
     * Calls selectUserAccount on each read while no account is selected, so it returns null, and
     * tries again on the next read, for as long as no account's login matches the login id.
     */
    val userAccount: UserAccountInfo?
        get() {
            if (mUserAccount == null) {
                selectUserAccount()
            }
            return mUserAccount
        }

    val loginId get() = mLoginId

    fun getServerType() = mServerType

    /**
     * Same JvmName arrangement as userName, alongside the explicit getServerType.
     */
    @get:JvmName("serverType")
    val serverType: String? get() = mServerType

    val brandId get() = mBrandId

    val currency get() = mCurrency

    val userAccounts get() = mUserAccounts

    val email get() = mEmail

    val preferredLanguage get() = mPreferredLanguage

    val userCountry get() = mUserCountry

    val promoOptInStatus get() = mPromoOptInStatus

    fun hasValidAccounts(): Boolean = UserHelper.hasRealAccount(mUserAccounts)

    /**
     * Sorts but does not filter: ordering is by server type, then social trading status, then
     * login, with nulls first for each key. For example, with equal status, (a, 9), (b, 5), (a, 3)
     * as server type and login become (a, 3), (a, 9), (b, 5). Returns a new list.
     */
    fun getFilteredUserAccounts(): List<UserAccountInfo> {
        return mUserAccounts.sortedWith(
            compareBy<UserAccountInfo>({ it.serverType }, { it.socialTradingStatus }, { it.login })
        ).toList()
    }

    /**
     * True when any account's server type passes UserHelper.isNotRealAccountType; false for an
     * empty list.
     */
    fun hasLiveAccount(): Boolean {
        return mUserAccounts.any { account ->
            UserHelper.isNotRealAccountType(account.serverType)
        }
    }

    /**
     * Matches investor ignoring case; an account with a null status counts as not an investor.
     */
    fun hasInvestorAccount(): Boolean {
        return mUserAccounts.any { account ->
            account.socialTradingStatus?.equals("investor", ignoreCase = true) ?: false
        }
    }

    val urlModel get() = mUrlModel

    fun isBiometrics() = mBiometrics

    fun isRememberMe() = mRememberMe

    /**
     * Returns the same flag as isRememberMe.
     */
    fun isRememberMeSet() = mRememberMe

    /**
     * Leaves an empty string, not null, so getPassword returns an empty string afterwards.
     */
    fun clearPassword() {
        mPassword = ""
    }

    /**
     * Scans the whole list without stopping, so if several accounts share the login id the last
     * one wins; with no match, mUserAccount keeps its current value.
     */
    fun selectUserAccount() {
        for (userAccount in mUserAccounts) {
            if (userAccount.login == mLoginId) {
                mUserAccount = userAccount
            }
        }
    }

    /**
     * The password is always masked; the shared observables are printed with their own toString.
     */
    override fun toString(): String {
        return "UserModel{" +
            "mLoginId=" + mLoginId +
            ", mUserName='" + mUserName + '\'' +
            ", mPassword=<hidden>" +
            ", mServerType='" + mServerType + '\'' +
            ", mCustomUserName='" + mCustomUserName + '\'' +
            ", mEmail='" + mEmail + '\'' +
            ", mCurrency='" + mCurrency + '\'' +
            ", mBiometrics=" + mBiometrics +
            ", mRememberMe=" + mRememberMe +
            ", mOpenProfit=" + mOpenProfit +
            ", mLobbyUrl='" + mLobbyUrl + '\'' +
            ", mUrlModel=" + mUrlModel +
            ", mUserAccounts=" + mUserAccounts +
            ", mUserAccount=" + mUserAccount +
            ", mBrandId='" + mBrandId + '\'' +
            ", mUserCountry='" + mUserCountry + '\'' +
            ", mPreferredLanguage='" + mPreferredLanguage + '\'' +
            ", mPromoOptInStatus=" + mPromoOptInStatus +
            ", mAccountLive=" + ObservableFields.accountLive +
            ", mTypeLive=" + ObservableFields.typeLive +
            ", mRiskWarningPercentage='" + riskWarningPercentage + '\'' +
            '}'
    }

    /**
     * Picks the initial user type in priority order: validation data first, then the new account
     * type, then the stored server type. With neither validation nor a new type, a server type
     * that UserHelper reports as not a real account type gives Demo, and any other throws
     * IllegalStateException through error.
     */
    fun resolveUserType(userAccountValidation: UserAccountValidation?, newAccountType: AccountType?) {
        initReducerStore(
            when {
                userAccountValidation != null -> UserType.fromAccountValidation(userAccountValidation)
                newAccountType != null -> when (newAccountType) {
                    AccountType.DEMO -> UserType.Demo
                    AccountType.LIVE -> TODO("pending verification on how we'll handle that because it's probably an error case...")
                }
                else -> when {
                    UserHelper.isNotRealAccountType(mServerType) -> UserType.Demo
                    else -> error("Null userAccountValidation with Live server type...")
                }
            }
        )
    }

    /**
     * Each call replaces reducerStore with a new store seeded with type and subscribes its
     * distinct states to the shared typeLive; LATEST keeps only the newest state when typeLive
     * cannot keep up.
     */
    fun initReducerStore(type: UserType) {
        reducerStore = ReducerStore<UserType, UserTypeAction, Void>(type).also {
            it.distinctState.toFlowable(BackpressureStrategy.LATEST).subscribe(ObservableFields.typeLive)
        }
    }

    // Stores a URL in the URL model under its numeric URL type
    fun setUrl(type: Int, url: String?) {
        mUrlModel.apply {
            // Types outside 0 to 33 match no branch and are ignored. The update methods in this
            // class use only types 6 to 12 and 14 to 31; types 0 to 5, 13, 32 and 33 are set only
            // by direct calls.
            when (type) {
                0 -> setLogin(url)
                1 -> setNews(url)
                2 -> setWebSocket(url)
                3 -> setServerTime(url)
                4 -> setUser(url)
                5 -> setCurrencyInfo(url)
                6 -> {
                    // Type 6 also logs the logout URL, written as the text null when url is null.
                    BugTracker.getInstance().logWithTag(0, "debug_logout", url.toString())
                    setLogout(url)
                }
                7 -> setAccount(url)
                8 -> setSymbols(url)
                9 -> setAccountHistory(url)
                10 -> setOpenOrder(url)
                11 -> setPriceAlerts(url)
                12 -> setWebTraderAccountSettings(url)
                13 -> setCandles(url)
                14 -> setWatchLists(url)
                15 -> setWatchList(url)
                16 -> setSymbolWatchList(url)
                17 -> setPushLoginDeviceUri(url)
                18 -> setPushLogoutDeviceUri(url)
                19 -> setPushUpdateDeviceUri(url)
                20 -> setPushUserNotificationSettingsUri(url)
                21 -> setReorderWatchlistsUri(url)
                22 -> setSsoTokenUri(url)
                23 -> setValidationDocumentUploadUri(url)
                24 -> setValidationConfirmDocumentsSubmissionUri(url)
                25 -> setValidationFetchSubmittedDocumentsUri(url)
                26 -> setCrsForm(url)
                27 -> setMifidForm(url)
                28 -> setAccountValidationStatusUri(url)
                29 -> setPromoOptInUri(url)
                30 -> setTransactionsHistoryUri(url)
                31 -> setCancelWithdrawalUri(url)
                32 -> setLoginWithToken(url)
                33 -> setResearchPortalUri(url)
            }
        }
    }

    /**
     * JvmStatic exposes the shared observables to Java as static methods.
     */
    companion object {
        @JvmStatic
        fun getAccountLive() = ObservableFields.accountLive

        @JvmStatic
        fun getTypeLive() = ObservableFields.typeLive

        /**
         * Builds a new main-thread wrapper around typeLive on every call.
         */
        @JvmStatic
        fun getTypeLiveRx() = MainThreadRxLiveData(getTypeLive())
    }
}
