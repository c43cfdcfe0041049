/*
 * Builds the risk warning view shown before login and passes the given percentage text to the view
 * as its loss figure. No other state is kept.
 */
package com.xm.webapp

import android.content.Context
import com.xm.app.riskwarning.RiskWarningView
import com.xm.feature.authentication.presentation.PreLoginRiskViewProvider
import javax.inject.Singleton

@Singleton
class ApplicationViewProvider @javax.inject.Inject constructor() : PreLoginRiskViewProvider {

    override fun createRiskWarningView(context: Context, percentage: String): RiskWarningView {
        return RiskWarningView(context).apply {
            percentageLoss = percentage
        }
    }
}
