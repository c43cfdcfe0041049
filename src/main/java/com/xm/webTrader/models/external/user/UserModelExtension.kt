/*
 * Maps a user's brand id and currency to typed values; toUserBrand falls back to XM, while
 * parseUserBrand returns null instead.
 */
package com.xm.webTrader.models.external.user

import com.xm.webTrader.models.Currency

import java.util.Locale

/**
 * Throws if brandId is null; lowercases the id with Locale.ROOT before the lookup.
 */
fun UserModel.toUserBrand(): UserBrand =
    UserBrand.fromValue(brandId!!.lowercase(Locale.ROOT))
        ?: UserBrand.XM

fun UserModel.toCurrency(): Currency {
    return Currency(currency!!)
}

fun String.parseUserBrand(): UserBrand? {
    return UserBrand.fromValue(this.lowercase(Locale.ROOT))
}
