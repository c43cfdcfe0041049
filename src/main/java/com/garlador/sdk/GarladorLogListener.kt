package com.garlador.sdk

/**
 * Attach with GarladorSDK.registerGarladorLogListener and detach with removeGarladorLogListener.
 */
interface GarladorLogListener : IUnobfuscatable {

    /**
     * Callback from the SDK with logs as they happen
     *
     * @param message A `String` containing the log message from the SDK
     */
    fun onMessage(message: String)
}
