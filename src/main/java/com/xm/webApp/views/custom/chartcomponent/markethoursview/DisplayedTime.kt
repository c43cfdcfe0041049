/*
 * An hour and minute pair shown to the user.
 */
package com.xm.webapp.views.custom.chartcomponent.markethoursview

data class DisplayedTime(
    val hour: Int,
    val minute: Int
)
