package com.xm.webTrader.models.external.user

import java.util.Locale

/**
 * The brand (regulated entity) a user belongs to. [brand] is the brand id the server gives
 * (UserModel.brandId, lower-cased), which the chat options API takes as the brand code.
 */
enum class UserBrand {
    XM,
    XMBZ,
    XMMB,
    XMSC,
    XMUK,
    XMZA,
    TESTXMZA,
    MEL,
    xms,
    XMAU,
    XMTD,
    XMMU;

    val brand: String get() = name.lowercase(Locale.ROOT)

    /** The brand code as it is shown to the user (e.g. in the chat disclaimers). */
    fun getBrandCode(): String = name.uppercase(Locale.ROOT)

    companion object {
        /** The brand whose id is [value] (lower case), or null for an unknown brand. */
        @JvmStatic
        fun fromValue(value: String): UserBrand? = entries.firstOrNull { it.brand == value }
    }
}
