/*
 * Page item carrying the required flag that its validation uses.
 */
package com.trading.feature.remoteform.data

interface MaybeRequiredPageItem : PageItem {
    val isRequired: IsRequired
}
