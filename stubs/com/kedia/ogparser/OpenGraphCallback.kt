// Stand-in for com.kedia.ogparser (not served): receives the parse result on the main thread.
package com.kedia.ogparser

interface OpenGraphCallback {
    fun onPostResponse(openGraphResult: OpenGraphResult)

    fun onError(error: String)
}
