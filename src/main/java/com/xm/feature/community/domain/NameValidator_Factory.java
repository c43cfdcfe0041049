/*
 * Dagger factory that returns a new NameValidator on every get(), since its scope metadata is
 * empty and it needs no dependencies.
 */
package com.xm.feature.community.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NameValidator_Factory implements Factory<NameValidator> {
  @Override
  public final NameValidator get() {
    return new NameValidator();
  }

  public static final class InstanceHolder {
  }
}
