package com.xm.feature.account_creation.presentation.partner_code_error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PartnerCodeErrorFragment_MembersInjector implements MembersInjector<PartnerCodeErrorFragment> {
  /**
   * Empty body: injecting a PartnerCodeErrorFragment sets nothing here.
   */
  @Override
  public void injectMembers(PartnerCodeErrorFragment instance) {
  }
}
