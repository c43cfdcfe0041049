/*
 * The inclusive bounds that Grid clamps every span into.
 */
package com.trading.feature.remoteform.data

internal const val HORIZONTAL_GRID_SPAN_HIGH_LIMIT = 12

internal const val HORIZONTAL_GRID_SPAN_LOW_LIMIT = 0
