/*
 * Maps the integers of a proto3 enum to Brand constants and back, with each constant carrying its
 * integer in value. fromValue turns an integer into a constant and returns null for any integer
 * that no constant uses. ADAPTER is a Wire EnumAdapter whose lookups go through fromValue, with
 * BRAND_XM as the default.
 */
package xm.protobuf.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Brand(
  override val value: Int,
) : WireEnum {
  BRAND_XM(0),

  BRAND_XMAU(1),

  BRAND_XMTD(2),

  BRAND_XMUK(3),

  BRAND_XMBZ(4),

  BRAND_XMAE(5),

  BRAND_XMBS(6),

  /**
   * No constant uses 7, so fromValue(7) returns null.
   */
  BRAND_XMMU(8),

  BRAND_TREU(9),

  BRAND_TRAU(10),

  BRAND_TRUK(11),

  BRAND_XMMB(12),
  ;

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<xm.protobuf.common.Brand> = object :
        EnumAdapter<xm.protobuf.common.Brand>(
      xm.protobuf.common.Brand::class,
      Syntax.PROTO_3,
      BRAND_XM
    ) {
      override fun fromValue(value: Int): xm.protobuf.common.Brand? =
          xm.protobuf.common.Brand.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(value: Int): xm.protobuf.common.Brand? = when (value) {
      0 -> BRAND_XM
      1 -> BRAND_XMAU
      2 -> BRAND_XMTD
      3 -> BRAND_XMUK
      4 -> BRAND_XMBZ
      5 -> BRAND_XMAE
      6 -> BRAND_XMBS
      8 -> BRAND_XMMU
      9 -> BRAND_TREU
      10 -> BRAND_TRAU
      11 -> BRAND_TRUK
      12 -> BRAND_XMMB
      else -> null
    }
  }
}
