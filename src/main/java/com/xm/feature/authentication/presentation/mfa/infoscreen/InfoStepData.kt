/*
 * Pairs a drawable resource id and a string resource id for one step.
 */
package com.xm.feature.authentication.presentation.mfa.infoscreen

internal data class InfoStepData(val iconResId: Int, val textResId: Int)
