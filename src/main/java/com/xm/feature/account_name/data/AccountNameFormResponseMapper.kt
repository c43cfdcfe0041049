package com.xm.feature.account_name.data

import com.trading.feature.remoteform.data.entity.RemoteFormResponse
import com.trading.feature.remoteform.domain.FormResponse
import com.trading.feature.remoteform.domain.mapper.toFormResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Private to this file. Maps the account-name form from the server into the form wizard's model.
 */
private class AccountNameFormResponseMapper : Function<RemoteFormResponse, FormResponse> {
    override fun apply(response: RemoteFormResponse): FormResponse =
        response.toFormResponse()
}
