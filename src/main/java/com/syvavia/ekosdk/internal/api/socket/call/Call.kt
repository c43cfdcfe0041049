/*
 * Holds a socket request together with a converter from SocketResponse to T.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

class Call<T>(val request: SocketRequest, val converter: ResponseConverter<T>) {

    companion object {
        /**
         * Does the same as calling the constructor directly.
         */
        fun <T> create(request: SocketRequest, converter: ResponseConverter<T>): Call<T> {
            return Call(request, converter)
        }
    }
}
