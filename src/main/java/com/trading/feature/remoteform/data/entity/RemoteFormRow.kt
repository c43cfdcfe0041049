/*
 * Serializable form row holding its elements in list order.
 */
package com.trading.feature.remoteform.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class RemoteFormRow(val elements: List<RemoteFormElement>)
