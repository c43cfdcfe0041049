/*
 * Holds one module's notification settings; every field is nullable and defaults to null.
 */
package com.syvavia.ekosdk.internal.api.dto

data class EkoNotifiableModuleDto(
    val moduleName: String? = null,
    val isPushNotifiable: Boolean? = null,
    val listenFromRoleIds: List<String>? = null,
    val ignoreFromRoleIds: List<String>? = null
)
