/*
 * Dagger members injector for MfaActivity that holds no providers and assigns no MfaActivity
 * fields.
 */
package com.xm.feature.authentication.presentation.mfa;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MfaActivity_MembersInjector implements MembersInjector<MfaActivity> {
  @Override
  public void injectMembers(MfaActivity instance) {
    throw null;
  }
}
