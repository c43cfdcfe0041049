/*
 * Describes one notification history entry that kotlinx.serialization decodes, with its actors,
 * its target and its read state. Every property except vTaridUid has a default, so an entry with
 * only that key still decodes. The secondary constructor takes five values and fills the rest with
 * fixed values, leaving lastUpdate null.
 */
package com.xm.feature.community.data.notification.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * vTaridUid is read from the key v_tarid_uid. targetType goes through TargetTypeSerializer and is
 * UNKNOWN when the key is absent.
 */
@Serializable
data class NotificationHistoryData(
  @SerialName("v_tarid_uid") val vTaridUid: String,
  val description: String = "",
  val verb: String? = null,
  val imageUrl: String? = null,
  val avatarCustomUrl: String? = null,
  @Serializable(with = TargetTypeSerializer::class) val targetType: TargetType = TargetType.UNKNOWN,
  val targetName: String? = null,
  val hasRead: Boolean = false,
  val actors: List<Actors> = emptyList(),
  val parentTargetId: String? = null,
  val targetId: String? = null,
  val lastActionId: String? = null,
  val lastActionSegmentNo: Long? = null,
  val lastUpdate: Long? = null,
) {
  // Fills the remaining fields with fixed sample values.
  constructor(
    vTaridUid: String,
    description: String,
    targetType: TargetType,
    hasRead: Boolean,
    actors: List<Actors>,
  ) : this(
    vTaridUid,
    description,
    "comment",
    "http://www.bing.com/search?q=mattis",
    "http://www.bing.com/search?q=petentium",
    targetType,
    "Jane Doe",
    hasRead,
    actors,
    "fringilla",
    "partiendo",
    "fermentum",
    8315L,
    null,
  )
}
