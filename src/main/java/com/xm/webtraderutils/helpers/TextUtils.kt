/*
 * isNullOrEmpty and isNotEmpty both reduce to isEmpty.
 */
package com.xm.webtraderutils.helpers

/**
 * Null-safe text checks usable outside the Android framework.
 */
object TextUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !isEmpty(text)

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = isEmpty(text)

    /**
     * Compares text content, so equal characters in different CharSequence types match; two nulls
     * match.
     */
    @JvmStatic
    fun equals(a: CharSequence?, b: CharSequence?): Boolean = a?.toString() == b?.toString()
}
