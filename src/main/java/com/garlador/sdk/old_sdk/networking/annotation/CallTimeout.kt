/*
 * Gives an API method its own whole-call timeout, read at runtime.
 */
package com.garlador.sdk.old_sdk.networking.annotation

import java.util.concurrent.TimeUnit

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class CallTimeout(
    val unit: TimeUnit,
    val value: Long
)
