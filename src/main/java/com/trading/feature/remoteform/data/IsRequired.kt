/*
 * Two-state flag saying whether a form item must hold a value.
 */
package com.trading.feature.remoteform.data

sealed class IsRequired {
    object No : IsRequired()
    object Yes : IsRequired()
}
