/*
 * Sealed ApiError hierarchy for the account name feature, holding one generic singleton case.
 */
package com.xm.feature.account_name.data

import com.trading.common.net.ApiError

internal sealed class AccountNameApiError : ApiError {
    object GenericApiError : AccountNameApiError()
}
