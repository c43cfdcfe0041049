/*
 * Relative paths, joined to Retrofit's base URL, for the form GET and update PUT.
 */
package com.xm.feature.change_leverage.data

internal object Endpoint {
    const val LEVERAGE_FORM = "users/v1/user/account/leverage/mobile"
    const val UPDATE_LEVERAGE = "users/v1/user/account/leverage"
}
