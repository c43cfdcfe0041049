package com.xm.webtraderutils.network

import com.xm.webtraderutils.models.WebTraderException

interface XmCallback<in T> {

    /**
     * Failures are delivered as a WebTraderException through onError.
     */
    fun onSuccess(response: T)

    fun onError(xmException: WebTraderException)
}
