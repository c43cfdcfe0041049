/*
 * Groups an account's endpoint URIs for symbols, history, orders, price alerts, watchlists, device
 * login, logout and update, notification settings, SSO token, validation documents, forms, promo
 * opt-in, transactions and withdrawal cancel. Gson fills it from the mAccountLinks object inside
 * UserAccount. Each getter returns its field as parsed, with no checks or defaults, so any link
 * missing from the JSON comes back null.
 */
package com.xm.webTrader.models.internal.user;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class UserLinks {
    @SerializedName("mSymbolsUri")
    private String mSymbols;
    @SerializedName("mAccountHistoryUri")
    private String mHistory;
    @SerializedName("mOpenOrderUri")
    private String mOpenOrder;
    @SerializedName("mPriceAlertsUri")
    private String mPriceAlerts;
    @SerializedName("mWebTraderAccountSettingsUri")
    private String mWebTraderSettings;
    /**
     * This is the list of all watchlists, separate from the single-watchlist and watchlist-symbols
     * links below; the names are alike, so match getters by their JSON key.
     */
    @SerializedName("mAvailableWatchlistsUri")
    private String mAllWatchLists;
    @SerializedName("mWatchlistUri")
    private String mWatchList;
    @SerializedName("mWatchlistSymbolsUri")
    private String mWatchListSymbol;
    @SerializedName("mLoginDeviceUri")
    private String mLoginDeviceUri;
    @SerializedName("mLogoutDeviceUri")
    private String mLogoutDeviceUri;
    @SerializedName("mUpdateDeviceUri")
    private String mUpdateDeviceUri;
    @SerializedName("mUserNotificationSettingsUri")
    private String mUserNotificationSettingsUri;
    @SerializedName("mReorderWatchlistsUri")
    private String mReorderWatchlistsUri;
    /**
     * Typed as Object, so Gson keeps whatever JSON value it finds: a string, a number, a boolean,
     * or a map or list for nested JSON. No getter exposes it, and toString prints its string form.
     */
    @SerializedName("mAvatarUri")
    private Object mAvatar;
    @SerializedName("mSsoTokenUri")
    private String mSsoTokenUri;
    @SerializedName("mValidationDocumentUploadUri")
    @Nullable
    private String mValidationDocumentUploadUri;
    @SerializedName("mValidationConfirmDocumentsSubmissionUri")
    @Nullable
    private String mValidationConfirmDocumentsSubmissionUri;
    @SerializedName("mValidationFetchSubmittedDocumentsUri")
    @Nullable
    private String mValidationFetchSubmittedDocumentsUri;
    @SerializedName("mAccountValidationStatusUri")
    @Nullable
    private String mAccountValidationStatusUri;
    @SerializedName("mCrsFormUri")
    @Nullable
    private String mCrsFormUri;
    @SerializedName("mMifidFormUri")
    @Nullable
    private String mMifidFormUri;
    @SerializedName("mPromoOptInUri")
    @Nullable
    private String mPromoOptInUri;
    @SerializedName("mTransactionsHistoryUri")
    @Nullable
    private String mTransactionsHistoryUri;
    @SerializedName("mCancelWithdrawalUri")
    @Nullable
    private String mCancelWithdrawalUri;

    /**
     * No setters exist, so these links can't be changed through the class after Gson has set them.
     */
    public final String getSymbolsUri() {
        return mSymbols;
    }

    public final String getHistoryUri() {
        return mHistory;
    }

    public final String getOpenOrderUri() {
        return mOpenOrder;
    }

    public final String getPriceAlertsUri() {
        return mPriceAlerts;
    }

    public final String getAllWatchlistsUri() {
        return mAllWatchLists;
    }

    public final String getWatchlistUri() {
        return mWatchList;
    }

    public final String getWatchlistSymbolsUri() {
        return mWatchListSymbol;
    }

    public final String getWebTraderAccountSettingsUri() {return mWebTraderSettings;}

    public final String getLoginDeviceUri() { return mLoginDeviceUri;}

    public final String getLogoutDeviceUri() { return mLogoutDeviceUri;}

    public final String getUpdateDeviceUri() { return mUpdateDeviceUri;}

    public final String getReorderWatchlistsUri() { return mReorderWatchlistsUri;}

    public final String getUserNotificationSettingsUri() { return mUserNotificationSettingsUri;}

    public final String getSsoTokenUri() { return mSsoTokenUri;}

    public final String getValidationDocumentUploadUri() { return mValidationDocumentUploadUri; }

    public final String getValidationConfirmDocumentsSubmissionUri() { return mValidationConfirmDocumentsSubmissionUri; }

    public final String getValidationFetchSubmittedDocumentsUri() { return mValidationFetchSubmittedDocumentsUri; }

    public final String getAccountValidationStatusUri() { return mAccountValidationStatusUri; }

    public final String getCrsFormUri() { return mCrsFormUri; }

    public final String getMifidFormUri() { return mMifidFormUri; }

    public final String getPromoOptInUri() { return mPromoOptInUri; }

    public final String getTransactionsHistoryUri() { return mTransactionsHistoryUri; }

    public final String getCancelWithdrawalUri() { return mCancelWithdrawalUri; }

    /**
     * Prints every field, including mAvatar, which has no getter; a null link prints as null.
     */
    @Override
    public final String toString() {
        return "UserLinks{mSymbols='" + this.mSymbols + '\'' + ", mHistory='" + this.mHistory + '\'' + ", mOpenOrder='" + this.mOpenOrder + '\'' + ", mPriceAlerts='" + this.mPriceAlerts + '\'' + ", mWebTraderSettings='" + this.mWebTraderSettings + '\'' + ", mAllWatchLists='" + this.mAllWatchLists + '\'' + ", mWatchList='" + this.mWatchList + '\'' + ", mWatchListSymbol='" + this.mWatchListSymbol + '\'' + ", mLoginDeviceUri='" + this.mLoginDeviceUri + '\'' + ", mLogoutDeviceUri='" + this.mLogoutDeviceUri + '\'' + ", mUpdateDeviceUri='" + this.mUpdateDeviceUri + '\'' + ", mUserNotificationSettingsUri='" + this.mUserNotificationSettingsUri +'\''+ ", mReorderWatchlistsUri='" + this.mReorderWatchlistsUri +'\'' + ", mAvatar='" + this.mAvatar + '\'' + ", mSsoTokenUri='" + this.mSsoTokenUri + '\'' + ", mValidationDocumentUploadUri='" + this.mValidationDocumentUploadUri + '\'' + ", mValidationConfirmDocumentsSubmissionUri='" + this.mValidationConfirmDocumentsSubmissionUri + '\'' + ", mValidationFetchSubmittedDocumentsUri='" + this.mValidationFetchSubmittedDocumentsUri + '\'' + ", mAccountValidationStatusUri='" + this.mAccountValidationStatusUri + '\'' + ", mCrsFormUri='" + this.mCrsFormUri + '\'' + ", mMifidFormUri='" + this.mMifidFormUri + '\'' + ", mPromoOptInUri='" + this.mPromoOptInUri + '\'' + ", mTransactionsHistoryUri='" + this.mTransactionsHistoryUri + '\'' + ", mCancelWithdrawalUri='" + this.mCancelWithdrawalUri + '\'' + '}';
    }

}
