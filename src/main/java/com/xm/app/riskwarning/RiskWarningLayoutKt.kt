/*
 * Extension that forwards a binding model to RiskWarningLayout.setBindingModel.
 */
@file:JvmName("RiskWarningLayoutKt")

package com.xm.app.riskwarning

fun RiskWarningLayout.bindBindingModel(bindingModel: RiskWarningViewBindingModel) {
    setBindingModel(bindingModel)
}
