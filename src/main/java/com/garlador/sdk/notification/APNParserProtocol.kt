/*
 * Declares what a push parser supplies: whether it recognizes an intent, whether an extra event is
 * due, and two nullable analytics extractions.
 */
package com.garlador.sdk.notification

import android.content.Context
import android.content.Intent

interface APNParserProtocol {

    fun canHandleNotification(intent: Intent): Boolean

    fun shouldSendAdditionalNotificationEvent(intent: Intent, context: Context): Boolean

    fun extractPushAnalyticsData(intent: Intent): APNAnalyticsData?

    fun extractAdditionalPushAnalyticsData(intent: Intent): APNAnalyticsData?

    companion object {
        const val PushReceived = "com.google.android.c2dm.intent.RECEIVE"
    }
}
