package com.syvavia.ekosdk.internal.api.http

import okhttp3.Response

/** Network traffic of the SDK as observers see it (AmityCoreClient.observeNetworkActivities). */
sealed class AmityNetworkActivity {

    /** One HTTP exchange: the response with the request it answers. */
    class HTTP(val response: Response) : AmityNetworkActivity()
}
