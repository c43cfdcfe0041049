/*
 * Lets callers get a risk warning view for a context and message without knowing how it is built.
 */
package com.xm.feature.authentication.presentation

import android.content.Context
import com.xm.app.riskwarning.RiskWarningView

interface PreLoginRiskViewProvider {
    fun createRiskWarningView(context: Context, message: String): RiskWarningView
}
