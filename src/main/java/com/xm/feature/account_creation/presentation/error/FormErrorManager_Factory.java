package com.xm.feature.account_creation.presentation.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for FormErrorManager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormErrorManager_Factory implements Factory<FormErrorManager> {
  @Override
  public final FormErrorManager get() {
    throw null;
  }
}
