package com.trading.model

import java.math.BigDecimal

sealed class MarginLevel {

  /**
   * For example, equity 1500 over margin 1000 gives 1.5.
   */
  data class Available(val value: Double) : MarginLevel()

  object Unavailable : MarginLevel()

  companion object {

    /**
     * Guards against zero division in margin calculation: a zero [margin] yields [Unavailable].
     */
    fun calculate(margin: BigDecimal, equity: BigDecimal): MarginLevel =
      when {
        // compareTo ignores scale, so 0.00 also matches here; equals would not.
        BigDecimal.ZERO.compareTo(margin) == 0 -> Unavailable // Prevents zero division.
        else -> Available(equity.toDouble() / margin.toDouble())
      }
  }
}
