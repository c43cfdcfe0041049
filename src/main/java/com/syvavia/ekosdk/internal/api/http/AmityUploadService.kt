package com.syvavia.ekosdk.internal.api.http

import co.elvivik.rxupload.RxUploadService
import com.elvivik.socialcloud.sdk.AmityOkHttp
import com.syvavia.ekosdk.internal.api.EkoEndpoint

/**
 * Sets up the file upload service: uploads go through the SDK's HTTP client (the session's
 * headers) to the current upload endpoint, read when each upload starts.
 */
internal object AmityUploadService {

    fun initService() {
        RxUploadService.init(AmityOkHttp.newBuilder().build()) { EkoEndpoint.getUploadUrl() }
    }
}
