/*
 * Gson model of the members area: a base path URL and a set of URI strings, compared by value over
 * all twenty-two fields. Every setter is private, so values arrive only through deserialization.
 * Callers read the public fields, while toString, equals and hashCode touch all fields in
 * declaration order.
 */
package com.xm.webTrader.models.internal.url

import com.google.gson.annotations.SerializedName

/**
 * Must not be used before deserialization has filled it: reading any unset lateinit field throws,
 * and equals, hashCode and toString read all of them.
 */
class MembersArea {
    @SerializedName("basePathUrl")
    lateinit var basePathUrl: String
        private set

    /**
     * The only nullable field: a missing fallback is tolerated and reads as null in equals,
     * hashCode and toString.
     */
    @SerializedName("basePathUrlFallback")
    private var basePathUrlFallback: String? = null

    /**
     * Private with no accessor, so it only affects equality, hashing and the printed form.
     */
    @SerializedName("loginUri")
    private lateinit var loginUri: String

    @SerializedName("homeUri")
    lateinit var homeUri: String
        private set

    @SerializedName("forgotPasswordUri")
    lateinit var forgotPasswordUri: String
        private set

    @SerializedName("forgotPasswordDemoUri")
    lateinit var forgotPasswordDemoUri: String
        private set

    @SerializedName("forgotPasswordProfileUri")
    lateinit var forgotPasswordProfileUri: String
        private set

    @SerializedName("depositUri")
    lateinit var depositUri: String
        private set

    @SerializedName("withdrawalUri")
    lateinit var withdrawalUri: String
        private set

    @SerializedName("internalTransferUri")
    lateinit var internalTransferUri: String
        private set

    @SerializedName("additionalAccountUri")
    lateinit var additionalAccountUri: String
        private set

    /**
     * Unlike its neighbours the key has no Uri suffix, but it is still a required lateinit string.
     */
    @SerializedName("documents")
    lateinit var documents: String
        private set

    @SerializedName("promotionsUri")
    lateinit var promotionsUri: String
        private set

    @SerializedName("myWalletUri")
    lateinit var myWalletUri: String
        private set

    @SerializedName("referAFriendUri")
    lateinit var referAFriendUri: String
        private set

    /**
     * The JSON key differs from the property name, so renaming the property keeps deserialization
     * working only while this annotation value is unchanged.
     */
    @SerializedName("researchPortalOverviewUri")
    lateinit var researchPortalUri: String
        private set

    @SerializedName("copyTradingUri")
    lateinit var copyTradingUri: String
        private set

    @SerializedName("competitionsUri")
    lateinit var competitionsUri: String
        private set

    @SerializedName("researchPortalRiskWarningUri")
    lateinit var researchPortalRiskWarningUri: String
        private set

    @SerializedName("aiChatUri")
    lateinit var aiChatUri: String
        private set

    @SerializedName("cryptoStartUri")
    lateinit var cryptoStartUri: String
        private set

    @SerializedName("loyaltyStatusUri")
    lateinit var loyaltyStatusUri: String
        private set

    /**
     * Lists fields in declaration order, with researchPortalUri under its property name rather
     * than its JSON key.
     */
    override fun toString(): String {
        return "MembersArea(basePathUrl=$basePathUrl, basePathUrlFallback=$basePathUrlFallback, loginUri=$loginUri, homeUri=$homeUri, forgotPasswordUri=$forgotPasswordUri, forgotPasswordDemoUri=$forgotPasswordDemoUri, forgotPasswordProfileUri=$forgotPasswordProfileUri, depositUri=$depositUri, withdrawalUri=$withdrawalUri, internalTransferUri=$internalTransferUri, additionalAccountUri=$additionalAccountUri, documents=$documents, promotionsUri=$promotionsUri, myWalletUri=$myWalletUri, referAFriendUri=$referAFriendUri, researchPortalUri=$researchPortalUri, copyTradingUri=$copyTradingUri, competitionsUri=$competitionsUri, researchPortalRiskWarningUri=$researchPortalRiskWarningUri, aiChatUri=$aiChatUri, cryptoStartUri=$cryptoStartUri, loyaltyStatusUri=$loyaltyStatusUri)"
    }

    /**
     * Checks fields one by one and stops at the first mismatch. A new field must be added here, in
     * hashCode and in toString to keep the three consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MembersArea) return false

        if (basePathUrl != other.basePathUrl) return false
        if (basePathUrlFallback != other.basePathUrlFallback) return false
        if (loginUri != other.loginUri) return false
        if (homeUri != other.homeUri) return false
        if (forgotPasswordUri != other.forgotPasswordUri) return false
        if (forgotPasswordDemoUri != other.forgotPasswordDemoUri) return false
        if (forgotPasswordProfileUri != other.forgotPasswordProfileUri) return false
        if (depositUri != other.depositUri) return false
        if (withdrawalUri != other.withdrawalUri) return false
        if (internalTransferUri != other.internalTransferUri) return false
        if (additionalAccountUri != other.additionalAccountUri) return false
        if (documents != other.documents) return false
        if (promotionsUri != other.promotionsUri) return false
        if (myWalletUri != other.myWalletUri) return false
        if (referAFriendUri != other.referAFriendUri) return false
        if (researchPortalUri != other.researchPortalUri) return false
        if (copyTradingUri != other.copyTradingUri) return false
        if (competitionsUri != other.competitionsUri) return false
        if (researchPortalRiskWarningUri != other.researchPortalRiskWarningUri) return false
        if (aiChatUri != other.aiChatUri) return false
        if (cryptoStartUri != other.cryptoStartUri) return false
        // Reached only when all earlier pairs matched; instances equal here also produce equal
        // hashes, since hashCode reads the same fields.
        if (loyaltyStatusUri != other.loyaltyStatusUri) return false

        return true
    }

    /**
     * Folds each field hash in with 31. For example, if basePathUrl hashes to 2 and the fallback
     * is null, the result after two steps is 2*31+0=62. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = basePathUrl.hashCode()
        result = 31 * result + (basePathUrlFallback?.hashCode() ?: 0)
        result = 31 * result + loginUri.hashCode()
        result = 31 * result + homeUri.hashCode()
        result = 31 * result + forgotPasswordUri.hashCode()
        result = 31 * result + forgotPasswordDemoUri.hashCode()
        result = 31 * result + forgotPasswordProfileUri.hashCode()
        result = 31 * result + depositUri.hashCode()
        result = 31 * result + withdrawalUri.hashCode()
        result = 31 * result + internalTransferUri.hashCode()
        result = 31 * result + additionalAccountUri.hashCode()
        result = 31 * result + documents.hashCode()
        result = 31 * result + promotionsUri.hashCode()
        result = 31 * result + myWalletUri.hashCode()
        result = 31 * result + referAFriendUri.hashCode()
        result = 31 * result + researchPortalUri.hashCode()
        result = 31 * result + copyTradingUri.hashCode()
        result = 31 * result + competitionsUri.hashCode()
        result = 31 * result + researchPortalRiskWarningUri.hashCode()
        result = 31 * result + aiChatUri.hashCode()
        result = 31 * result + cryptoStartUri.hashCode()
        // Reordering the steps changes every hash but not equality, since equals gives the same
        // result for any order.
        result = 31 * result + loyaltyStatusUri.hashCode()
        return result
    }
}
