package com.trading.model

/**
 * Gives the server URL of an endpoint (the logged-in user's URLs); "" when there is none.
 */
interface UrlProvider {

    fun getUrl(endpoint: Endpoint): String

    /**
     * Implementations may map endpoints by ordinal: keep the order.
     */
    enum class Endpoint {
        DOCUMENT_VALIDATION_UPLOAD,
        DOCUMENT_VALIDATION_SUBMIT,
        DOCUMENT_HISTORY_FETCH,
        CRS_FORM,
        MIFID_FORM,
        ACCOUNT_HISTORY_TRADES,
        ACCOUNT_HISTORY_TRANSACTIONS,
        ACCOUNT_HISTORY_CANCEL_WITHDRAWAL,
        OPEN_ORDER
    }
}
