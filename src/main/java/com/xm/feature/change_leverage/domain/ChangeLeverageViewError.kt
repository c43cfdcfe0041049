/*
 * Single marker value; the reducer sets it when the form load fails.
 */
package com.xm.feature.change_leverage.domain

object ChangeLeverageViewError
