/*
 * The account validation flows: seven named flows plus UNKNOWN, each constant kept from shrinking
 * by @Keep.
 */
package com.xm.webTrader.models.internal.user

import androidx.annotation.Keep

enum class ValidationFlow {

    @Keep
    STANDARD_ONLY,

    @Keep
    STANDARD_ONLY_WITH_POI,

    @Keep
    I_SIGN_THIS_ONLY,

    @Keep
    STANDARD_WITH_VIDEO,

    @Keep
    JUMIO_WITH_POR,

    @Keep
    JUMIO_WITH_POR_AND_OTC,

    @Keep
    JUMIO_ONLY,

    @Keep
    UNKNOWN
}
