/*
 * Dagger module constructed around one Activity instance, which it keeps privately.
 */
package com.trading.core.di.module

import android.app.Activity
import dagger.Module

@Module
class ActivityModule(
    private val activity: Activity
)
