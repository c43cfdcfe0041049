package com.xm.app.accounthistory.ui.transactions

/**
 * State of a deposit or withdrawal; NONE when the server sent no known status.
 */
enum class TransactionStatus {
    PENDING,
    PROCESSING,
    APPROVED,
    REJECTED,
    CANCELLED,
    FAILED,
    NONE,
}
