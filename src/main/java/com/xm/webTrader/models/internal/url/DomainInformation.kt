/*
 * Gson-filled domain description: names, a secret key and language settings, compared and hashed
 * on all seven fields.
 */
package com.xm.webTrader.models.internal.url

import com.google.gson.annotations.SerializedName

/**
 * Private fields and private setters leave reflection-based deserialization as the only writer;
 * callers can read only the secret key and the three language fields.
 */
class DomainInformation {
    @SerializedName("domainName")
    private lateinit var domainName: String

    /**
     * Nullable with a default, so a missing key is tolerated here, unlike the lateinit fields.
     */
    @SerializedName("fallbackDomainName")
    private var fallbackDomainName: String? = null

    @SerializedName("domainSecretKey")
    var domainSecretKey: String? = null
        private set

    @SerializedName("languagePerCountry")
    private lateinit var languagePerCountry: String

    @SerializedName("domainMainLanguage")
    lateinit var domainMainLanguage: String
        private set

    @SerializedName("domainAvailableLanguages")
    lateinit var domainAvailableLanguages: List<String>
        private set

    @SerializedName("enforcedLanguage")
    lateinit var enforcedLanguage: String
        private set

    /**
     * Nullable fields add 0 when null; lateinit ones throw if unset, so hashing needs every
     * required key to have been present.
     */
    override fun hashCode(): Int {
        var result = domainName.hashCode()
        result = 31 * result + (fallbackDomainName?.hashCode() ?: 0)
        result = 31 * result + (domainSecretKey?.hashCode() ?: 0)
        result = 31 * result + languagePerCountry.hashCode()
        result = 31 * result + domainMainLanguage.hashCode()
        result = 31 * result + domainAvailableLanguages.hashCode()
        result = 31 * result + enforcedLanguage.hashCode()
        return result
    }

    override fun toString(): String {
        return "DomainInformation(domainName=$domainName, fallbackDomainName=$fallbackDomainName, domainSecretKey=$domainSecretKey, languagePerCountry=$languagePerCountry, domainMainLanguage=$domainMainLanguage, domainAvailableLanguages=$domainAvailableLanguages, enforcedLanguage=$enforcedLanguage)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DomainInformation) return false

        if (domainName != other.domainName) return false
        if (fallbackDomainName != other.fallbackDomainName) return false
        if (domainSecretKey != other.domainSecretKey) return false
        if (languagePerCountry != other.languagePerCountry) return false
        if (domainMainLanguage != other.domainMainLanguage) return false
        // List equality compares elements in order, so the same languages in another order make
        // two instances unequal.
        if (domainAvailableLanguages != other.domainAvailableLanguages) return false
        if (enforcedLanguage != other.enforcedLanguage) return false

        return true
    }
}
