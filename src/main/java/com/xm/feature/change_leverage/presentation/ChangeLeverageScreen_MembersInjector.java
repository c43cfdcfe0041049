package com.xm.feature.change_leverage.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector type for ChangeLeverageScreen.
 */
@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageScreen_MembersInjector implements MembersInjector<ChangeLeverageScreen> {
}
