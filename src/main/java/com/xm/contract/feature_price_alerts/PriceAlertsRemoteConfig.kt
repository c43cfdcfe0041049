/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.xm.contract.feature_price_alerts

interface PriceAlertsRemoteConfig
