/*
 * Marker value the state carries as its view error, for example after a failed load.
 */
package com.xm.feature.set_balance.domain

internal object SetBalanceViewError
