/*
 * Adds a null-safe emptiness check on CharSequence, which Java calls as a FormFieldUMKt static
 * method.
 */
@file:JvmName("FormFieldUMKt")

package com.xm.webapp.ui.uimodels

fun CharSequence?.isNotNullOrEmpty(): Boolean = this != null && isNotEmpty()
