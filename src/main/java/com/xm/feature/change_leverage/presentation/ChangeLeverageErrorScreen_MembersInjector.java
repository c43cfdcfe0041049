package com.xm.feature.change_leverage.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector type for ChangeLeverageErrorScreen.
 */
@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageErrorScreen_MembersInjector implements MembersInjector<ChangeLeverageErrorScreen> {
}
