/*
 * Wraps a BindableText in Some so it fits the Option error stream.
 */
package com.trading.feature.remoteform.data

import arrow.core.Some
import com.trading.core.ui.databinding.BindableText

internal fun BindableText.someBindable() = Some(this)
