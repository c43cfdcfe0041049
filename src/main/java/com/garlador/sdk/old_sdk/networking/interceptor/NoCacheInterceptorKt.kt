/*
 * Sets a response's Cache-Control header from a CacheControl value; a value that renders as an
 * empty string removes the header instead.
 */
@file:JvmName("NoCacheInterceptorKt")

package com.garlador.sdk.old_sdk.networking.interceptor

import okhttp3.CacheControl
import okhttp3.Response

internal fun Response.Builder.cacheControl(cacheControl: CacheControl): Response.Builder =
    apply {
        val value = cacheControl.toString()
        if (value.isEmpty()) {
            removeHeader("Cache-Control")
        } else {
            header("Cache-Control", value)
        }
    }
