/*
 * Single-method interface, usable as a lambda, that builds a RiskWarningView for a given activity.
 */
package com.trading.common.ui

import androidx.appcompat.app.AppCompatActivity
import com.xm.app.riskwarning.RiskWarningView

fun interface ViewProvider {
    fun provideView(activity: AppCompatActivity): RiskWarningView
}
