/*
 * Replaces every "{language}" placeholder, so "x/{language}" with "en" gives "x/en".
 */
package com.xm.data

internal fun String.withLanguage(language: String) = replace("{language}", language)
