/*
 * Dagger Factory declaration for SocialViewModel, marked unqualified and unscoped by empty
 * metadata annotations, with a get() override.
 */
package com.xm.app.social.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialViewModel_Factory implements Factory<SocialViewModel> {
  @Override
  public final SocialViewModel get() {
    throw null;
  }
}
