package com.xm.webapp.activities

/** The chart screen's Trading Central eligibility sheet: what its deposit button does. */
typealias ChartScreenCallback = () -> Unit
