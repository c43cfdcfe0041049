package com.xm.contract.link_preview.entity

/**
 * The link preview UI state
 */
sealed interface LinkPreviewUiState {
    /**
     * Loading link preview state
     */
    data object Loading : LinkPreviewUiState

    /**
     * Error link preview state
     */
    data object Error : LinkPreviewUiState

    /**
     * A link preview retrieved successfully
     *
     * @property title           The link title
     * @property description     The description
     * @property domain          The domain name of a host
     * @property imageUrl        The link of preview image
     * @property linkUrl         The link of a page
     */
    data class Success(
        val title: String,
        val description: String?,
        val domain: String,
        val imageUrl: String,
        val linkUrl: String
    ) : LinkPreviewUiState
}
