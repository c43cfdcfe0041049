/*
 * Wraps toFormResponse as an RxJava Function, so that a remote form response maps to an untyped
 * form result.
 */
package com.trading.common.authentication

import com.trading.feature.remoteform.data.entity.RemoteFormResponse
import com.trading.feature.remoteform.domain.mapper.toFormResponse
import io.reactivex.rxjava3.functions.Function

internal class FetchResetPasswordFormMapper : Function<RemoteFormResponse, Any> {
  override fun apply(response: RemoteFormResponse) = response.toFormResponse()
}
