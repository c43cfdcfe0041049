/*
 * Wraps one flag saying whether the shadow is switched on.
 */
package com.garlador.sdk.old_sdkwv.data

data class Shadow(
    val isEnabled: Boolean
)
