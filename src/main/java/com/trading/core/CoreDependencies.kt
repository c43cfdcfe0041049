/*
 * Requires core dependency holders to supply an Android Context and a SchedulerProvider.
 */
package com.trading.core

import android.content.Context
import com.trading.core.di.Dependencies
import com.trading.core.provider.SchedulerProvider

interface CoreDependencies : Dependencies {

    val context: Context

    val schedulerProvider: SchedulerProvider
}
