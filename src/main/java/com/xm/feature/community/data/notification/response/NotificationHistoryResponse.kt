/*
 * Decodes one page of notification history. Absent keys become an empty list, zero pages and a
 * null nextPage.
 */
package com.xm.feature.community.data.notification.response

import kotlinx.serialization.Serializable

@Serializable
data class NotificationHistoryResponse(
  val data: List<NotificationHistoryData> = emptyList(),
  val totalPages: Int = 0,
  val nextPage: Long? = null,
)
