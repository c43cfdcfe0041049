/*
 * Contract for loading JavaScript and calling its functions by name. Results come back
 * asynchronously through typed callbacks, and state reports whether calls can be made yet.
 */
package com.xm.webTrader.models.external.remoteform

import io.reactivex.rxjava3.core.Observable

interface RemoteMethod {

    val state: Observable<State>

    fun callFunction(functionName: String, arguments: LinkedHashMap<*, *>, callback: RemoteMethodCallback<*>)

    fun runScript(js: JavaScript)

    fun callFunctionList(functionName: String, arguments: LinkedHashMap<*, *>, callback: RemoteMethodListCallback<*>)
}
