/*
 * Carries one trading account's money figures (balance, credit, margin, open profit), its leverage
 * and currency, a few profile strings, and nested link, validation and promo opt-in objects, all
 * set by Gson from the JSON keys named in @SerializedName. Reading is through final getters only,
 * and the class offers no way to change a value after parsing.
 */
package com.xm.webTrader.models.internal.user;

import com.google.gson.annotations.SerializedName;

public class UserAccount {

    @SerializedName("mBalance")
    private double mBalance;
    @SerializedName("mCredit")
    private double mCredit;
    @SerializedName("mCurrency")
    private String mCurrency;
    @SerializedName("mMargin")
    private double mMargin;
    @SerializedName("mOpenProfit")
    private double mOpenProfit;
    /**
     * Leverage is an int, so Gson fails to parse a fractional JSON value here rather than rounding
     * it.
     */
    @SerializedName("mLeverage")
    private int mLeverage;
    /**
     * Gson builds this UserLinks from the nested mAccountLinks JSON object; it stays null when the
     * key is missing, so check the result of getAccountLinks before reading any URI from it.
     */
    @SerializedName("mAccountLinks")
    private UserLinks mAccountLinks;
    @SerializedName("mBrandId")
    private String mBrandId;
    @SerializedName("mPreferredLanguage")
    private String mPreferredLanguage;
    @SerializedName("mAccountValidation")
    private UserAccountValidation mAccountValidation;
    @SerializedName("mPromoOptInStatus")
    private UserAccountPromoOptInStatus mPromoOptInStatus;
    @SerializedName("mUserCountry")
    private String mUserCountry;

    public final UserLinks getAccountLinks() {
        return this.mAccountLinks;
    }

    public final double getBalance() {
        return this.mBalance;
    }

    public final String getBrandId() {
        return this.mBrandId;
    }

    public final double getCredit() {
        return this.mCredit;
    }

    public final String getCurrency() {
        return this.mCurrency;
    }

    public final int getLeverage() {
        return this.mLeverage;
    }

    public final double getMargin() {
        return this.mMargin;
    }

    public final double getOpenProfit() {
        return this.mOpenProfit;
    }

    public final String getPreferredLanguage() {
        return this.mPreferredLanguage;
    }

    public final UserAccountPromoOptInStatus getPromoOptInStatus() {
        return this.mPromoOptInStatus;
    }

    public final UserAccountValidation getAccountValidation() {
        return this.mAccountValidation;
    }

    public final String getUserCountry() {
        return this.mUserCountry;
    }

    /**
     * Prints every field, using toString on the nested link, validation and promo objects; a null
     * nested object prints as the text null instead of throwing.
     */
    public final String toString() {
        return "UserAccount{mCurrency='" + this.mCurrency + '\'' + ", mLeverage=" + this.mLeverage + ", mBalance=" + this.mBalance + ", mCredit=" + this.mCredit + ", mOpenProfit=" + this.mOpenProfit + ", mMargin=" + this.mMargin + ", mAccountLinks=" + this.mAccountLinks + ", mBrandId='" + this.mBrandId + '\'' + ", mUserCountry='" + this.mUserCountry + '\'' + ", mPreferredLanguage='" + this.mPreferredLanguage + '\'' + ", mAccountValidation=" + this.mAccountValidation + ", mPromoOptInStatus=" + this.mPromoOptInStatus + '}';
    }
}
