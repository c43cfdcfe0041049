/*
 * Exposes an item's value as an optional, untyped keyValue.
 */
package com.trading.feature.remoteform.data

import arrow.core.Option

interface HasKeyValuePair {

    val keyValue: Option<Any>

}
