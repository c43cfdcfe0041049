/*
 * A form page: its rows, optional button titles and a submission flag.
 */
package com.trading.feature.remoteform.data

data class Page(
    val rows: List<PageRow>,
    val mainButtonTitle: String?,
    val secondaryButtonTitle: String?,
    val isSubmissionEnabled: Boolean,
)
