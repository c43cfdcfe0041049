package com.xm.webtraderutils.helpers

import com.trading.common.net.NetworkError
import com.xm.webtraderutils.models.WebTraderException
import com.xm.webtraderutils.models.external.exception.GeneralException
import com.xm.webtraderutils.models.external.exception.ServerException
import com.xm.webtraderutils.models.external.exception.WebTraderSSLHandShakeException
import com.xm.webtraderutils.models.external.exception.WebTraderSSLPinningException
import retrofit2.HttpException
import java.io.IOException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Turns any failure of a call into the WebTraderException the screens show. Open so the app's
 * ExceptionHelper can add its message lookup on top.
 */
open class ExceptionHelper {
    companion object {
        private const val NO_INTERNET_CONNECTION = "ERROR.INNER.NO_INTERNET_CONNECTION"
        private const val GENERIC = "ERROR.GENERIC"

        /**
         * A WebTraderException is returned as is; server errors keep their error key and code; a
         * connection failure gives the no-internet key; anything else the generic key, with the
         * throwable's message as details.
         */
        @JvmStatic
        fun handleException(throwable: Throwable): WebTraderException = when (throwable) {
            is WebTraderException -> throwable
            is NetworkError.ConnectivityError -> GeneralException(NO_INTERNET_CONNECTION, throwable.toString())
            is NetworkError -> ServerException.fromNetworkError(throwable)
            is HttpException -> ServerException.fromHttpException(throwable)
            is SSLHandshakeException -> WebTraderSSLHandShakeException(throwable)
            is SSLPeerUnverifiedException -> WebTraderSSLPinningException(throwable)
            is IOException -> GeneralException(NO_INTERNET_CONNECTION, throwable.message ?: throwable.toString())
            else -> GeneralException(GENERIC, throwable.message ?: throwable.toString())
        }
    }
}
