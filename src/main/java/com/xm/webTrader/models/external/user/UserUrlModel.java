/*
 * Holds the endpoint URLs of a user session, filled by Gson from the keys named in each
 * SerializedName or afterwards through setters. Callers fetch one endpoint through getUrl by an
 * integer type code, whose switch maps each code from 0 to 33 to one field and any other code to
 * null. Two setters, for account history and candles, pass the value through removeArguments so
 * the stored url has no query string. Two getters fill a {WatchlistId} placeholder in a stored
 * template with a numeric id. The instance is shared mutable state with no synchronisation.
 */
package com.xm.webTrader.models.external.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.xm.logger.BugTracker;

import java.util.HashMap;

public class UserUrlModel {
    /**
     * The only field marked non-null; getUrl returns it for type 33.
     */
    @NonNull
    @SerializedName("mResearchPortalUri")
    private String mResearchPortalUri;
    @Nullable
    @SerializedName("mLogin")
    private String mLogin;
    @Nullable
    @SerializedName("mNews")
    private String mNews;
    @Nullable
    @SerializedName("mWebSocket")
    private String mWebSocket;
    @Nullable
    @SerializedName("mServerTime")
    private String mServerTime;
    @Nullable
    @SerializedName("mUser")
    private String mUser;
    @Nullable
    @SerializedName("mCurrencyInfo")
    private String mCurrencyInfo;
    @Nullable
    @SerializedName("mLogout")
    private String mLogout;
    @Nullable
    @SerializedName("mAccount")
    private String mAccount;
    @Nullable
    @SerializedName("mSymbols")
    private String mSymbols;
    @Nullable
    @SerializedName("mAccountHistory")
    private String mAccountHistory;
    @Nullable
    @SerializedName("mOpenOrder")
    private String mOpenOrder;
    @Nullable
    @SerializedName("mPriceAlerts")
    private String mPriceAlerts;
    @Nullable
    @SerializedName("mWebTraderAccountSettings")
    private String mWebTraderAccountSettings;
    /**
     * Typed Object, so Gson keeps whatever JSON value arrives (string, number, map or list); no
     * getter or getUrl case reads it, only toString.
     */
    @Nullable
    @SerializedName("mAvatar")
    private Object mAvatar;
    @Nullable
    @SerializedName("mCandles")
    private String mCandles;
    @Nullable
    @SerializedName("mWatchLists")
    private String mWatchLists;
    @Nullable
    @SerializedName("mWatchList")
    private String mWatchList;
    @Nullable
    @SerializedName("mSymbolWatchList")
    private String mSymbolWatchList;
    /**
     * The JSON key lacks the Push prefix that the field carries, so a field rename is harmless but
     * the key text must stay as written to keep deserialising; the same holds for the next three
     * fields.
     */
    @Nullable
    @SerializedName("mLoginDeviceUri")
    private String mPushLoginDeviceUri;
    @Nullable
    @SerializedName("mLogoutDeviceUri")
    private String mPushLogoutDeviceUri;
    @Nullable
    @SerializedName("mUpdateDeviceUri")
    private String mPushUpdateDeviceUri;
    @Nullable
    @SerializedName("mUserNotificationSettingsUri")
    private String mPushUserNotificationSettingsUri;

    @Nullable
    @SerializedName("mReorderWatchlistsUri")
    private String mReorderWatchlistsUri;
    @Nullable
    @SerializedName("mSsoTokenUri")
    private String mSsoTokenUri;
    @Nullable
    @SerializedName("mValidationDocumentUploadUri")
    private String mValidationDocumentUploadUri;
    @Nullable
    @SerializedName("mValidationConfirmDocumentsSubmissionUri")
    private String mValidationConfirmDocumentsSubmissionUri;
    @Nullable
    @SerializedName("mValidationFetchSubmittedDocumentsUri")
    private String mValidationFetchSubmittedDocumentsUri;
    @Nullable
    @SerializedName("mAccountValidationStatusUri")
    private String mAccountValidationStatusUri;
    @Nullable
    @SerializedName("mCrsForm")
    private String mCrsForm;
    @Nullable
    @SerializedName("mMifidForm")
    private String mMifidForm;

    @Nullable
    @SerializedName("mTransactionsHistoryUri")
    private String mTransactionsHistoryUri;

    @Nullable
    @SerializedName("mCancelWithdrawalUri")
    private String mCancelWithdrawalUri;

    @Nullable
    @SerializedName("mPromoOptInUri")
    private String mPromoOptInUri;

    /**
     * Filled from the key mLoginWithTokenUri, which differs from the field name.
     */
    @Nullable
    @SerializedName("mLoginWithTokenUri")
    private String mLoginWithToken;

    public UserUrlModel() {
    }

    /**
     * Cuts the url at its first question mark, for example "a/b?x=1&y=2" becomes "a/b"; a url
     * without one is reported and returned unchanged, and a null url throws NullPointerException
     * at indexOf, so callers must pass a value.
     */
    public static String removeArguments(String url) {
        // Strips the query part, for example: https://host.example/path?arg1=val1&arg2=val2

        String result;
        // Only the first question mark counts, so "p?a=?" becomes "p", and a url starting with "?"
        // becomes the empty string.
        int index = url.indexOf("?");
        if (index < 0) {
            // No arguments found, report it and keep the url as it is.
            HashMap<String, String> params = new HashMap<>();
            params.put("url", url);
            // The url goes in the extras map under the key "url" so the report shows which value
            // had no arguments; the method still returns normally.
            BugTracker.getInstance().logWithExtras(2, "Could not remove arguments from url", params);
            result = url;
        } else {
            // The end index is exclusive, so the question mark itself is dropped.
            result = url.substring(0, index);
        }
        return result;
    }

    public void setSsoTokenUri(@Nullable String ssoTokenUri) {
        mSsoTokenUri = ssoTokenUri;
    }

    public void setSymbolWatchList(@Nullable String symbolWatchList) {
        mSymbolWatchList = symbolWatchList;
    }

    public void setSymbols(@Nullable String symbols) {
        mSymbols = symbols;
    }

    public void setTransactionsHistoryUri(@Nullable String transactionsHistoryUri) {
        mTransactionsHistoryUri = transactionsHistoryUri;
    }

    public void setUser(@Nullable String user) {
        mUser = user;
    }

    public void setValidationConfirmDocumentsSubmissionUri(@Nullable String validationConfirmDocumentsSubmissionUri) {
        mValidationConfirmDocumentsSubmissionUri = validationConfirmDocumentsSubmissionUri;
    }

    public void setValidationDocumentUploadUri(@Nullable String validationDocumentUploadUri) {
        mValidationDocumentUploadUri = validationDocumentUploadUri;
    }

    public void setValidationFetchSubmittedDocumentsUri(@Nullable String validationFetchSubmittedDocumentsUri) {
        mValidationFetchSubmittedDocumentsUri = validationFetchSubmittedDocumentsUri;
    }

    public void setWatchList(@Nullable String watchList) {
        mWatchList = watchList;
    }

    public void setWatchLists(@Nullable String watchLists) {
        mWatchLists = watchLists;
    }

    public void setWebSocket(@Nullable String webSocket) {
        mWebSocket = webSocket;
    }

    public void setWebTraderAccountSettings(@Nullable String webTraderAccountSettings) {
        mWebTraderAccountSettings = webTraderAccountSettings;
    }

    // Maps a numeric url type to the matching url.
    @Nullable
    public String getUrl(int urlType) {
        // Case labels are listed out of numeric order but each code from 0 to 33 maps to exactly
        // one field, so any code table a caller uses must match these numbers exactly. A null
        // result can mean either an unknown code or a known field that was never set.
        switch (urlType) {
            case 0:
                return mLogin;
            // Type 7 gives the account url; like most cases it returns the stored value as set,
            // with no query stripping.
            case 7:
                return mAccount;
            // Type 13 returns the candles url already stripped of its query by setCandles.
            case 13:
                return mCandles;
            case 5:
                return mCurrencyInfo;
            case 6:
                return mLogout;
            case 1:
                return mNews;
            case 10:
                return mOpenOrder;
            case 3:
                return mServerTime;
            case 8:
                return mSymbols;
            case 4:
                return mUser;
            case 2:
                return mWebSocket;
            // Type 9 returns the account history url already stripped of its query by
            // setAccountHistory.
            case 9:
                return mAccountHistory;
            case 11:
                return mPriceAlerts;
            case 12:
                return mWebTraderAccountSettings;
            case 15:
                return mWatchList;
            case 14:
                return mWatchLists;
            case 16:
                return mSymbolWatchList;
            case 17:
                // Types 17 to 20 return the push device fields, which Gson fills from keys without
                // the Push prefix.
                return mPushLoginDeviceUri;
            case 18:
                return mPushLogoutDeviceUri;
            case 19:
                return mPushUpdateDeviceUri;
            case 20:
                return mPushUserNotificationSettingsUri;
            case 21:
                return mReorderWatchlistsUri;
            case 22:
                return mSsoTokenUri;
            case 23:
                return mValidationDocumentUploadUri;
            case 24:
                return mValidationConfirmDocumentsSubmissionUri;
            case 25:
                return mValidationFetchSubmittedDocumentsUri;
            case 26:
                return mCrsForm;
            case 27:
                return mMifidForm;
            case 28:
                return mAccountValidationStatusUri;
            case 29:
                return mPromoOptInUri;
            case 30:
                return mTransactionsHistoryUri;
            case 31:
                return mCancelWithdrawalUri;

            // Type 32 returns the field filled from the key mLoginWithTokenUri.
            case 32:
                return mLoginWithToken;
            case 33:
                return mResearchPortalUri;
            // Any code outside 0 to 33, including negatives, gives null rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Replaces every literal "{WatchlistId}" in the template with the id in decimal, for example
     * "lists/{WatchlistId}/symbols" with 42 gives "lists/42/symbols" and -5 gives
     * "lists/-5/symbols". A template without the placeholder comes back unchanged, and an unset
     * template throws NullPointerException.
     */
    public String getSymbolWatchListUrl(long watchListId) {
        String watchListIdStr = String.valueOf(watchListId);
        return mSymbolWatchList.replace("{WatchlistId}", watchListIdStr);
    }

    /**
     * Same substitution as getSymbolWatchListUrl but on the single watch list template, for
     * example "lists/{WatchlistId}" with 7 gives "lists/7"; it throws NullPointerException if that
     * template was never set.
     */
    public String getWatchListUrl(long watchListId) {
        String watchListIdStr = String.valueOf(watchListId);
        return mWatchList.replace("{WatchlistId}", watchListIdStr);
    }

    public void setAccount(@Nullable String account) {
        mAccount = account;
    }

    /**
     * Stores the url without its query, for example "h?from=1" is kept as "h"; unlike most setters
     * this one cannot take null, since removeArguments throws on it.
     */
    public void setAccountHistory(String accountHistory) {
        mAccountHistory = removeArguments(accountHistory);
    }

    public void setAccountValidationStatusUri(@Nullable String accountValidationStatusUri) {
        mAccountValidationStatusUri = accountValidationStatusUri;
    }

    public void setCancelWithdrawalUri(@Nullable String cancelWithdrawalUri) {
        mCancelWithdrawalUri = cancelWithdrawalUri;
    }

    /**
     * Strips the query as setAccountHistory does, so getUrl type 13 returns the bare path; null
     * input throws NullPointerException.
     */
    public void setCandles(String candles) {
        mCandles = removeArguments(candles);
    }

    public void setCrsForm(@Nullable String crsForm) {
        mCrsForm = crsForm;
    }

    public void setCurrencyInfo(@Nullable String currencyInfo) {
        mCurrencyInfo = currencyInfo;
    }

    public void setLogin(@Nullable String login) {
        mLogin = login;
    }

    public void setLoginWithToken(@Nullable String loginWithToken) {
        mLoginWithToken = loginWithToken;
    }

    public void setLogout(@Nullable String logout) {
        mLogout = logout;
    }

    public void setMifidForm(@Nullable String mifidForm) {
        mMifidForm = mifidForm;
    }

    public void setNews(@Nullable String news) {
        mNews = news;
    }

    public void setOpenOrder(@Nullable String openOrder) {
        mOpenOrder = openOrder;
    }

    public void setPriceAlerts(@Nullable String priceAlerts) {
        mPriceAlerts = priceAlerts;
    }

    public void setPromoOptInUri(@Nullable String promoOptInUri) {
        mPromoOptInUri = promoOptInUri;
    }

    public void setPushLoginDeviceUri(@Nullable String pushLoginDeviceUri) {
        mPushLoginDeviceUri = pushLoginDeviceUri;
    }

    public void setPushLogoutDeviceUri(@Nullable String pushLogoutDeviceUri) {
        mPushLogoutDeviceUri = pushLogoutDeviceUri;
    }

    public void setPushUpdateDeviceUri(@Nullable String pushUpdateDeviceUri) {
        mPushUpdateDeviceUri = pushUpdateDeviceUri;
    }

    public void setPushUserNotificationSettingsUri(@Nullable String pushUserNotificationSettingsUri) {
        mPushUserNotificationSettingsUri = pushUserNotificationSettingsUri;
    }

    public void setReorderWatchlistsUri(@Nullable String reorderWatchlistsUri) {
        mReorderWatchlistsUri = reorderWatchlistsUri;
    }

    /**
     * getUrl returns this value for type 33.
     */
    public void setResearchPortalUri(@Nullable String researchPortalUri) {
        mResearchPortalUri = researchPortalUri;
    }

    public void setServerTime(@Nullable String serverTime) {
        mServerTime = serverTime;
    }

    @Override
    public String toString() {
        // Prints each string field in quotes, with null fields shown as the word null, except
        // mLoginWithToken and mPromoOptInUri, which are left out; mAvatar is printed unquoted
        // through its own toString.
        return "UserUrlModel{" +
                "mLogin='" + mLogin + '\'' +
                ", mNews='" + mNews + '\'' +
                ", mWebSocket='" + mWebSocket + '\'' +
                ", mServerTime='" + mServerTime + '\'' +
                ", mUser='" + mUser + '\'' +
                ", mCurrencyInfo='" + mCurrencyInfo + '\'' +
                ", mLogout='" + mLogout + '\'' +
                ", mAccount='" + mAccount + '\'' +
                ", mSymbols='" + mSymbols + '\'' +
                ", mAccountHistory='" + mAccountHistory + '\'' +
                ", mOpenOrder='" + mOpenOrder + '\'' +
                ", mPriceAlerts='" + mPriceAlerts + '\'' +
                ", mWebTraderAccountSettings='" + mWebTraderAccountSettings + '\'' +
                ", mAvatar=" + mAvatar +
                ", mCandles='" + mCandles + '\'' +
                ", mWatchLists='" + mWatchLists + '\'' +
                ", mWatchList='" + mWatchList + '\'' +
                ", mSymbolWatchList='" + mSymbolWatchList + '\'' +
                ", mPushLoginDeviceUri='" + mPushLoginDeviceUri + '\'' +
                ", mPushLogoutDeviceUri='" + mPushLogoutDeviceUri + '\'' +
                ", mPushUpdateDeviceUri='" + mPushUpdateDeviceUri + '\'' +
                ", mPushUserNotificationSettingsUri='" + mPushUserNotificationSettingsUri + '\'' +
                ", mReorderWatchlistsUri='" + mReorderWatchlistsUri + '\'' +
                ", mSsoTokenUri='" + mSsoTokenUri + '\'' +
                ", mValidationDocumentUploadUri='" + mValidationDocumentUploadUri + '\'' +
                ", mValidationConfirmDocumentsSubmissionUri='" + mValidationConfirmDocumentsSubmissionUri + '\'' +
                ", mValidationFetchSubmittedDocumentsUri='" + mValidationFetchSubmittedDocumentsUri + '\'' +
                ", mAccountValidationStatusUri='" + mAccountValidationStatusUri + '\'' +
                ", mCrsForm='" + mCrsForm + '\'' +
                ", mMifidForm='" + mMifidForm + '\'' +
                ", mTransactionsHistoryUri='" + mTransactionsHistoryUri + '\'' +
                ", mCancelWithdrawalUri='" + mCancelWithdrawalUri + '\'' +
                ", mResearchPortalUri='" + mResearchPortalUri + '\'' +
                '}';
    }
}
