/*
 * Analytics data recording whether the promo agreement was accepted.
 */
package com.trading.feature.remoteform.domain.form

data class AnalyticsFormInfo(val hasAgreeForPromo: Boolean)
