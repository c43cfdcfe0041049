/*
 * Describes a login account (login number, server, platform, account type, holder names, social
 * trading status) as parsed by Gson, and adds checks over those raw strings. getAccountServerType
 * narrows the server type to demo, real or "unsupported". isMT5 and isValid test the platform
 * against the fixed MT4/MT5 codes, and isValid also needs a positive login, a server name and an
 * account type. Failed checks report to BugTracker before returning, so these methods can write
 * log entries.
 */
package com.xm.webTrader.models.internal.user;

import com.google.gson.annotations.SerializedName;
import com.xm.logger.BugTracker;
import com.xm.webtraderutils.helpers.TextUtils;

import java.util.HashMap;

public class UserAccountInfo {
    /**
     * Public so other code can compare against it; isSocialInvestor matches it with case ignored.
     */
    public static final String SOCIAL_TRADING_STATUS_INVESTOR = "investor";
    private static final String PLATFORM_TYPE_MT4 = "MT4";
    private static final String PLATFORM_TYPE_MT5 = "MT5";
    private static final String TAG = "UserAccountInfo";
    private static final String SERVER_TYPE_REAL = "real";
    private static final String SERVER_TYPE_DEMO = "demo";
    private static final String SERVER_TYPE_MIRROR = "mirror";
    @SerializedName("mLogin")
    int mLogin;

    @SerializedName("mServerName")
    String mServerName;

    @SerializedName("mServerType")
    String mServerType;

    @SerializedName("mPlatformType")
    String mPlatformType;

    @SerializedName("mAccountType")
    String mAccountType;

    @SerializedName("mAccountName")
    String mAccountName;

    @SerializedName("mFirstName")
    String mFirstName;

    @SerializedName("mLastName")
    String mLastName;

    @SerializedName("mServerCommercialName")
    String mServerCommercialName;

    @SerializedName("mAccountTypeLocalized")
    String mAccountTypeDisplayName;

    @SerializedName("mSocialTradingStatus")
    String mSocialTradingStatus;

    @SerializedName("mRegistrationDate")
    String mRegistrationDate;

    public final String getAccountName() {
        return this.mAccountName;
    }


    /**
     * Returns the stored type only when it is exactly "demo" or "real", case-sensitive; null,
     * empty, "mirror" or anything else gives "unsupported", and only the null/empty case is
     * logged. For example "Demo" falls to the default branch and returns "unsupported".
     */
    public final String getAccountServerType() {
        if (TextUtils.isEmpty(this.mServerType)) {
            BugTracker.getInstance().logWithTag(1, TAG, "getAccountServerType ServerType is null or empty");
            return "unsupported";
        } else {
            String serverType = this.mServerType;
            // 65535 is a no-match marker outside 0–2; the first switch maps the string to an index
            // and the second picks the result, so mirror and unknown both end in "unsupported".
            char c = 65535;
            switch (serverType) {
                case SERVER_TYPE_MIRROR:
                    c = 0;
                    break;
                case SERVER_TYPE_DEMO:
                    c = 1;
                    break;
                case SERVER_TYPE_REAL:
                    c = 2;
                    break;
                default:
                    break;
            }
            switch (c) {
                case 0:
                    return "unsupported";
                case 1:
                    return this.mServerType;
                case 2:
                    return this.mServerType;
                default:
                    return "unsupported";
            }
        }
    }


    public final String getAccountType() {
        return this.mAccountType;
    }

    public final String getAccountTypeDisplayName() {
        return this.mAccountTypeDisplayName;
    }

    public final String getFirstName() {
        return this.mFirstName;
    }

    public final String getLastName() {
        return this.mLastName;
    }

    public final int getLogin() {
        return this.mLogin;
    }

    public final String getPlatformType() {
        return this.mPlatformType;
    }

    public final String getRegistrationDate() {
        return this.mRegistrationDate;
    }

    public final String getServerCommercialName() {
        return this.mServerCommercialName;
    }

    public final String getServerType() {
        return this.mServerType;
    }

    public final String getSocialTradingStatus() {
        return this.mSocialTradingStatus;
    }

    /**
     * Returns a boxed Boolean: FALSE for a null or empty status, otherwise true only for
     * "investor" in any letter case, such as "Investor".
     */
    public final Boolean isSocialInvestor() {
        Boolean bool = Boolean.FALSE;
        String socialTradingStatus = this.mSocialTradingStatus;
        if (socialTradingStatus == null) {
            return bool;
        }
        return Boolean.valueOf(socialTradingStatus.equalsIgnoreCase(SOCIAL_TRADING_STATUS_INVESTOR));
    }

    /**
     * Unlike the investor check, this match is case-sensitive, so "mt5" returns false.
     */
    public final boolean isMT5() {
        if (TextUtils.isEmpty(this.mPlatformType)) {
            BugTracker.getInstance().logWithTag(1, TAG, "isMT5 PlatformType is null or empty");
            return false;
        }
        return PLATFORM_TYPE_MT5.equals(this.mPlatformType);
    }


    /**
     * The checks run in a fixed order (login, server name, platform, account type) and stop at the
     * first failure, so later problems go unreported in that call.
     */
    public final boolean isValid() {
        // Zero and negative logins are both rejected, and the value goes into the log data as a
        // string.
        if (this.mLogin <= 0) {
            HashMap<String, String> data = new HashMap<>();
            data.put("loginId", String.valueOf(this.mLogin));
            BugTracker.getInstance().logAsync(2, TAG, "isValid LoginID", null, data);
            return false;
        }
        if (TextUtils.isEmpty(this.mServerName)) {
            BugTracker.getInstance().logWithTag(1, TAG, "isValid Server name is null or empty");
            return false;
        }
        // When the platform is null or empty, it is logged here, isMT5 logs the same cause again,
        // and the platform failure below is logged as well, giving three entries.
        boolean isMT4 = false;
        if (TextUtils.isEmpty(this.mPlatformType)) {
            BugTracker.getInstance().logWithTag(1, TAG, "isMT4 PlatformType is null or empty");
        } else if (PLATFORM_TYPE_MT4.equals(this.mPlatformType)) {
            isMT4 = true;
        }
        if (!isMT4 && !isMT5()) {
            HashMap<String, String> data = new HashMap<>();
            data.put("platform", this.mPlatformType);
            BugTracker.getInstance().logAsync(1, TAG, "isValid Platform is not MT5 nor MT4", null, data);
            return false;
        } else if (!TextUtils.isEmpty(this.mAccountType)) {
            return true;
        } else {
            BugTracker.getInstance().logWithTag(1, TAG, "isValid AccountType is null or empty");
            return false;
        }
    }

    /**
     * Account name, commercial name, display name and registration date are left out.
     */
    @Override
    public final String toString() {
        return "UserAccountInfo{mLogin=" + this.mLogin + ", mServerName='" + this.mServerName + '\'' + ", mServerType='" + this.mServerType + '\'' + ", mPlatformType='" + this.mPlatformType + '\'' + ", mAccountType='" + this.mAccountType + '\'' + ", mFirstName='" + this.mFirstName + '\'' + ", mLastName='" + this.mLastName + '\'' + ", mSocialTradingStatus='" + this.mSocialTradingStatus + "\'}";
    }


}
