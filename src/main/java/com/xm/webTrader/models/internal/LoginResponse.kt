/*
 * Bundles the user, account and symbol data with an optional account type, risk warning text and
 * profile id, all read by Gson from one JSON response. Equality covers all six fields.
 */
package com.xm.webTrader.models.internal

import com.google.gson.annotations.SerializedName
import com.xm.contract.feature_symbols.models.internal.SymbolResponse
import com.xm.webTrader.models.internal.user.UserAccount
import com.xm.webTrader.models.internal.user.UserDetails

class LoginResponse(
    @SerializedName(value = "mUser") val user: UserDetails,
    @SerializedName(value = "mAccounts") val accounts: UserAccount,
    @SerializedName(value = "mSymbols") val symbols: SymbolResponse,
    @SerializedName(value = "mAccountType") val accountType: AccountType?,
    @SerializedName(value = "mRiskWarningPercentage") val riskWarningPercentage: String?,
    @SerializedName(value = "mProfileId") val profileId: Long?,
) {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is LoginResponse -> return false
            user != other.user -> return false
            accounts != other.accounts -> return false
            symbols != other.symbols -> return false
            // For the three nullable fields, != treats two nulls as equal and null against a value
            // as unequal.
            accountType != other.accountType -> return false
            // Compared as text, so "5" and "5.0" are different percentages.
            riskWarningPercentage != other.riskWarningPercentage -> return false
            profileId != other.profileId -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        var result = user.hashCode()
        result = 31 * result + accounts.hashCode()
        result = 31 * result + symbols.hashCode()
        // A null contributes 0, so a null field and one whose hash is 0 mix in the same way.
        result = 31 * result + (accountType?.hashCode() ?: 0)
        result = 31 * result + (riskWarningPercentage?.hashCode() ?: 0)
        result = 31 * result + (profileId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoginResponse(user=$user, accounts=$accounts, symbols=$symbols, accountType=$accountType, riskWarningPercentage=$riskWarningPercentage, profileId=$profileId)"
    }


}
