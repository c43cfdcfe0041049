/*
 * Memberless sealed interface; implementers must sit in this package and module.
 */
package com.trading.model

sealed interface CommonPosition
