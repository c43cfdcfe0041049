package com.xm.contract.link_preview

import com.xm.contract.link_preview.entity.LinkPreviewUiState

/**
 * The API to parse link previews
 */
interface LinkPreviewParser {
    /**
     * Parses a webpage and loads the data needed for a link preview
     *
     * @param url A link to the page
     * @param callback Receives the link preview state: Success, or Error when the page gives none
     */
    fun parse(url: String, callback: (uiState: LinkPreviewUiState) -> Unit)
}
