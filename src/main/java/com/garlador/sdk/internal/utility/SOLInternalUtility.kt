package com.garlador.sdk.internal.utility

/**
 * Helpers the SDK uses internally.
 */
internal object SOLInternalUtility {
    /**
     * Calls the static bridgeVersion() of the named bridge class; null when the class or the
     * method is absent.
     */
    fun bridgeVersionForClass(className: String): String? {
        if (className.isEmpty()) return null
        return try {
            Class.forName(className).getMethod("bridgeVersion").invoke(null) as? String
        } catch (e: Exception) {
            null
        }
    }
}
