/*
 * Pairs a form page item with the form dependency it relies on.
 */
package com.trading.feature.remoteform.presentation

import com.trading.feature.remoteform.data.FormDependency
import com.trading.feature.remoteform.data.PageItem

internal data class JsDependantItem(
    val item: PageItem,
    val jsDependency: FormDependency
)
