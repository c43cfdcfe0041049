/*
 * An OkHttp interceptor, one per app, that writes the current trading account id into requests
 * that ask for it. A request asks for it by carrying the tp-trading-account-id header with the
 * literal value $$tradingAccountId$$. All other requests pass through untouched. The id comes from
 * a mutable field read at the moment each request is intercepted.
 */
package com.trading.common.authentication

import com.trading.model.TradingAccountId

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class TradingAccountIdInterceptor @javax.inject.Inject constructor() : Interceptor {

    /**
     * Read once per request at interception time, so a change affects only requests intercepted
     * after it.
     */
    var tradingAccountId: TradingAccountId? = null

    /**
     * Only the outgoing request is rewritten; the response comes back unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request()
                .updateTradingAccountIdHeader(tradingAccountId)
        )

    companion object {
        private const val TP_TRADING_ACCOUNT_ID_HEADER = "tp-trading-account-id"
        private const val TP_TRADING_ACCOUNT_ID_VALUE = "$\$tradingAccountId$\$"

        // Only requests carrying the placeholder get the account id, or lose the header when none is set
        fun Request.updateTradingAccountIdHeader(tradingAccountId: TradingAccountId?): Request =
            takeIf { it.header(TP_TRADING_ACCOUNT_ID_HEADER) == TP_TRADING_ACCOUNT_ID_VALUE }
                ?.let { request ->
                    val builder = request.newBuilder()
                    // With no id set, the placeholder header is dropped rather than sent as
                    // literal text.
                    if (tradingAccountId == null) {
                        builder.removeHeader(TP_TRADING_ACCOUNT_ID_HEADER)
                    } else {
                        // header() replaces the placeholder value; an id whose value is 12345 goes
                        // out as 12345.
                        builder.header(TP_TRADING_ACCOUNT_ID_HEADER, tradingAccountId.value.toString())
                    }
                    // A request without the placeholder skips this block and is returned as it
                    // came in.
                    builder.build()
                } ?: this
    }
}
