/*
 * Checks that multiplyAsBigDecimal gives exact decimal products whose scale, which BigDecimal
 * equality also compares, is the sum of the operands' decimal places: 1+1 and 4+1.
 */
package com.trading.calculation

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class CalculationTest {

    @Test
    fun multipliesTheDecimalValuesWithoutBinaryNoise() {
        assertEquals(BigDecimal("0.30"), multiplyAsBigDecimal(0.1, 3.0))
        assertEquals(BigDecimal("108530.00000"), multiplyAsBigDecimal(1.0853, 100000.0))
    }
}
