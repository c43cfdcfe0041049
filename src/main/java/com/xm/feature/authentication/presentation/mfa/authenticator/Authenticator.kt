/*
 * Pairs a displayable label with the Android package it opens.
 */
package com.xm.feature.authentication.presentation.mfa.authenticator

import com.trading.core.ui.databinding.BindableText

internal data class Authenticator(val name: BindableText, val packageName: String)
