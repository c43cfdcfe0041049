package com.xm.feature.account_history.data.entity

/**
 * State of a money transaction; an unknown JSON value reads as null (shown without a status).
 */
enum class Status {
    PENDING,
    PROCESSING,
    APPROVED,
    REJECTED,
    CANCELLED,
}
