/*
 * Numbers the days of the week for the wire, with Sunday at 1 and Saturday at 7. The value 0 is
 * kept as the unset value, which proto3 leaves off the wire. Its adapter converts between these
 * numbers and the constants in both directions.
 */
package xm.protobuf.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class DayOfWeek(
  override val value: Int,
) : WireEnum {
  DAY_OF_WEEK_UNSPECIFIED(0),
  DAY_OF_WEEK_SUNDAY(1),
  DAY_OF_WEEK_MONDAY(2),
  DAY_OF_WEEK_TUESDAY(3),
  DAY_OF_WEEK_WEDNESDAY(4),
  DAY_OF_WEEK_THURSDAY(5),
  DAY_OF_WEEK_FRIDAY(6),
  DAY_OF_WEEK_SATURDAY(7),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DayOfWeek> = object : EnumAdapter<DayOfWeek>(
      DayOfWeek::class, 
      Syntax.PROTO_3, 
      DayOfWeek.DAY_OF_WEEK_UNSPECIFIED
    ) {
      public override fun fromValue(`value`: Int): DayOfWeek? = DayOfWeek.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): DayOfWeek? = when (value) {
      0 -> DAY_OF_WEEK_UNSPECIFIED
      1 -> DAY_OF_WEEK_SUNDAY
      2 -> DAY_OF_WEEK_MONDAY
      3 -> DAY_OF_WEEK_TUESDAY
      4 -> DAY_OF_WEEK_WEDNESDAY
      5 -> DAY_OF_WEEK_THURSDAY
      6 -> DAY_OF_WEEK_FRIDAY
      7 -> DAY_OF_WEEK_SATURDAY
      else -> null
    }
  }
}
