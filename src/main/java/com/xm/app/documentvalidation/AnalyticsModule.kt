/*
 * Dagger module that AnalyticsComponent installs for its analytics bindings.
 */
package com.xm.app.documentvalidation

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module

@Module
@StabilityInferred(parameters = 0)
class AnalyticsModule
