package com.xm.feature.account_history.data.entity

/**
 * Kind of a money transaction of the account history; an unknown JSON value reads as null.
 */
enum class Type {
    DEPOSIT,
    WITHDRAWAL,
}
