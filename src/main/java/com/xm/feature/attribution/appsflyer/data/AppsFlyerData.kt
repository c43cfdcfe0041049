/*
 * Carries one saved set of attribution values with its creation time, can be passed between
 * Android components as a Parcelable, and is mapped to JSON by Gson. isSameAttribution checks
 * whether a new set differs from a saved one. toTrackingMap turns the values into named entries
 * for tracking, and toString renders a readable multi-line dump headed by the save time.
 */
package com.xm.feature.attribution.appsflyer.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.trading.core.util.formatDate
import com.trading.core.util.toLinkedHashMap
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.Locale

@Parcelize
data class AppsFlyerData(

  @SerializedName("createdAt")
  val createdAt: Long,

  @SerializedName("affId")
  val affId: String?,

  @SerializedName("affIdTs")
  val affIdTs: String?,

  @SerializedName("clickId")
  val clickId: String?,

  @SerializedName("clickIdTs")
  val clickIdTs: String?,

  @SerializedName("gid")
  val gid: String?,

  @SerializedName("gIdTs")
  val gIdTs: String?,

  @SerializedName("rafId")
  val rafId: String?,

  @SerializedName("rafIdTs")
  val rafIdTs: String?,

  @SerializedName("campaignId")
  val campaignId: String?,

  @SerializedName("refererUrl")
  val refererUrl: String?,


  @SerializedName("aff_debug")
  private val affDebug: String?

) : Parcelable {

  // Compares the attribution values, ignoring createdAt and refererUrl
  fun isSameAttribution(other: AppsFlyerData?): Boolean {

    // The checks run in order and return false at the first mismatch, and a field added to the
    // class is not compared until a line is added here.
    return when {

      other == null -> false
      other.affId != affId -> false
      other.affIdTs != affIdTs -> false
      other.clickId != clickId -> false
      other.clickIdTs != clickIdTs -> false
      other.gid != gid -> false
      other.gIdTs != gIdTs -> false
      other.rafId != rafId -> false
      other.rafIdTs != rafIdTs -> false
      other.campaignId != campaignId -> false
      other.affDebug != affDebug -> false
      else -> true
    }
  }

  /**
   * mapOf keeps insertion order, so the entries come out in the order listed, and null values stay
   * null here instead of being replaced.
   */
  fun toTrackingMap(): LinkedHashMap<String, String?> {
    return mapOf<String, String?>(
      "tp-aff-id" to affId,
      "tp-aff-id-timestamp" to affIdTs,
      "tp-campaign-id" to campaignId,
      "tp-click-id" to clickId,
      "tp-click-id-timestamp" to clickIdTs,
      "tp-raf-id" to rafId,
      "tp-raf-id-timestamp" to rafIdTs,
      "tp-google-id" to gid,
      "tp-google-id-timestamp" to gIdTs,
      "Referer" to refererUrl,
      "tp-aff-debug" to affDebug
    ).toLinkedHashMap()
  }

  override fun toString(): String {
    return buildString {

      append('\n')

      // createdAt is read as epoch milliseconds and converted in UTC, not the device zone, so the
      // same value prints the same time on every device.
      val now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(createdAt), ZoneId.of("UTC"))

      val dateString = now.formatDate(Locale.ENGLISH)

      append("Saved on : $dateString")
      append('\n')
      append('\n')

      // A null field is skipped entirely, so the dump lists only the values that are present, each
      // on its own line.
      affId?.let {
        append("affId: $it")
        append('\n')
      }

      affIdTs?.let {
        append("affIdTs: $it")
        append('\n')
      }

      clickId?.let {
        append("clickId: $it")
        append('\n')
      }

      clickIdTs?.let {
        append("clickIdTs: $it")
        append('\n')
      }

      gid?.let {
        append("gid: $it")
        append('\n')
      }

      gIdTs?.let {
        append("gIdTs: $it")
        append('\n')
      }

      rafId?.let {
        append("rafId: $it")
        append('\n')
      }

      rafIdTs?.let {
        append("rafIdTs: $it")
        append('\n')
      }

      campaignId?.let {
        append("campaignId: $it")
        append('\n')
      }

      refererUrl?.let {
        append("refererUrl: $it")
        append('\n')
      }

      affDebug?.let {
        append("affDebug: $it")
        append('\n')
      }
    }
  }
}
