/*
 * Entry point type installed in the activity component for ErrorActiveInvestorActivity.
 * Hilt_ErrorActiveInvestorActivity casts its component to it.
 */
package com.xm.feature.account_creation.presentation.error.investor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ErrorActiveInvestorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ErrorActiveInvestorActivity_GeneratedInjector {
}
