/*
 * Declares a close operation that reports its outcome through a Boolean callback.
 */
package com.quavevex.plugins.inappbrowser.osinappbrowserlib

interface OSIABClosable {

    fun close(completionHandler: ((Boolean) -> Unit))
}
