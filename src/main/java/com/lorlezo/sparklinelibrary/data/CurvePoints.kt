/*
 * Groups four PointF values, endpoints p1 and p2 and control points cp1 and cp2, visible only
 * within the module.
 */
package com.lorlezo.sparklinelibrary.data

import android.graphics.PointF

internal data class CurvePoints(
        val p1: PointF,
        val cp1: PointF,
        val cp2: PointF,
        val p2: PointF
)
