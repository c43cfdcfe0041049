/*
 * Members injector for ChangeLeverageSuccessScreen whose injectMembers does nothing, so the screen
 * receives no field injections from Dagger.
 */
package com.xm.feature.change_leverage.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageSuccessScreen_MembersInjector implements MembersInjector<ChangeLeverageSuccessScreen> {
  @Override
  public void injectMembers(ChangeLeverageSuccessScreen instance) {
  }
}
