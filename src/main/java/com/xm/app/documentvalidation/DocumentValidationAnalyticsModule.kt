package com.xm.app.documentvalidation

import com.xm.analytics.parameter.Parameter
import com.xm.analytics.parameter.StringParameter
import com.xm.webTrader.Optional
import com.xm.webTrader.optionalOf
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet

/**
 * Installed per activity, alongside DocumentValidationAnalytics, which is activity-scoped.
 */
@InstallIn(ActivityComponent::class)
@Module
object DocumentValidationAnalyticsModule {
    @Provides
    @IntoSet
    fun provideApplicationType(): Optional<Parameter> {
        return optionalOf<Parameter>(StringParameter("apptype", "xm"))
    }
}
