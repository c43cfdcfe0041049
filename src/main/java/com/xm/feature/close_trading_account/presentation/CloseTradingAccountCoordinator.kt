/*
 * Navigation the close-account flow requests: closed, close, error and primary screens, plus
 * finishing authentication, which takes the shared-UI Activity instead.
 */
package com.xm.feature.close_trading_account.presentation

import androidx.appcompat.app.AppCompatActivity

import com.xm.sharedui.activity.Activity

interface CloseTradingAccountCoordinator {
    fun navigateToAccountClosed(activity: AppCompatActivity)
    fun navigateToCloseAccount(activity: AppCompatActivity)
    fun navigateToErrorScreen(activity: AppCompatActivity)
    fun showPrimaryScreen(activity: AppCompatActivity)
    fun finishAuthentication(activity: Activity)
}
