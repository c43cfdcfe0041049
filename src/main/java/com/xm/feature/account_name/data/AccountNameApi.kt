/*
 * Internal interface that declares no calls and has only an empty companion object.
 */
package com.xm.feature.account_name.data

internal interface AccountNameApi {
    companion object
}
