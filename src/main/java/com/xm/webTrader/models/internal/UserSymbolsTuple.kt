/*
 * Pairs a user model with symbol data as one value, equal when both parts are equal. @JvmField
 * lets Java read userModel and symbolResponse as plain fields without getters.
 */
package com.xm.webTrader.models.internal

import com.xm.contract.feature_symbols.models.internal.SymbolResponse
import com.xm.webTrader.models.external.user.UserModel

class UserSymbolsTuple(
    @JvmField val userModel: UserModel,
    @JvmField val symbolResponse: SymbolResponse,
) {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is UserSymbolsTuple -> return false
            userModel != other.userModel -> return false
            symbolResponse != other.symbolResponse -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        // Combines both parts with the multiply-by-31 step so hashing stays consistent with
        // equals.
        var result = userModel.hashCode()
        result = 31 * result + symbolResponse.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserSymbolsTuple(userModel=$userModel, symbolResponse=$symbolResponse)"
    }


}
