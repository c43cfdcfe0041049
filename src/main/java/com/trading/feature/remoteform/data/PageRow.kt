/*
 * One row of a form page, holding its items in order.
 */
package com.trading.feature.remoteform.data

data class PageRow(
    val items: List<PageItem>,
)
