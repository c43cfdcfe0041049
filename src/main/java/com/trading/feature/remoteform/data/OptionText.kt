package com.trading.feature.remoteform.data

import arrow.core.Option
import arrow.core.getOrElse

/**
 * The text an item holds, or "" while it holds none.
 */
internal fun optionTextOrEmpty(text: Option<String>): String = text.getOrElse { "" }
