package com.xm.feature.authentication.presentation.mfa.chooser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MfaFlowChooserScreen_MembersInjector implements MembersInjector<MfaFlowChooserScreen> {
  /**
   * Empty body, so this injector assigns no fields.
   */
  @Override
  public void injectMembers(MfaFlowChooserScreen instance) {
  }
}
