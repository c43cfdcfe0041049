package com.xm.feature.account_name.data

import com.trading.feature.remoteform.data.entity.RemoteFormResponse
import com.trading.feature.remoteform.domain.mapper.toFormResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Private to this file. toFormResponse must return a value assignable to AccountNameForm.
 */
private class AccountNameFormResponseMapper : Function<RemoteFormResponse, AccountNameForm> {
    override fun apply(response: RemoteFormResponse): AccountNameForm =
        response.toFormResponse()
}
