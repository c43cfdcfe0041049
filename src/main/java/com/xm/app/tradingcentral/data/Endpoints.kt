/*
 * Relative service paths; the token path appends "/token" to the base.
 */
package com.xm.app.tradingcentral.data

class Endpoints {
    companion object {
        const val API = "client-tools/v1/signals/tc"
        const val TOKEN_API = "${API}/token"
    }
}
