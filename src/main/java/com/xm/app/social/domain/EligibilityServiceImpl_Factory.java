/*
 * Dagger Factory declaration for EligibilityServiceImpl, marked unqualified and unscoped by empty
 * metadata annotations, with a get() override.
 */
package com.xm.app.social.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EligibilityServiceImpl_Factory implements Factory<EligibilityServiceImpl> {
  @Override
  public final EligibilityServiceImpl get() {
    throw null;
  }
}
