/*
 * Maps a language code to a Locale: zh and zh_CN give simplified Chinese, and zh_TW gives
 * traditional Chinese.
 */
@file:JvmName("LocaleKt")

package com.trading.core.util

import java.util.Locale

fun toLocale(languageCode: String) = when {
    languageCode == "zh" || languageCode == "zh_CN" -> Locale.SIMPLIFIED_CHINESE
    languageCode == "zh_TW" -> Locale.TRADITIONAL_CHINESE
    else -> Locale(languageCode)
}
