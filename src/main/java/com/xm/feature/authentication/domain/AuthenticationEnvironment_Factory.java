/*
 * Dagger Factory binding for AuthenticationEnvironment that holds no providers and records neither
 * a scope nor a qualifier.
 */
package com.xm.feature.authentication.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationEnvironment_Factory implements Factory<AuthenticationEnvironment> {
  @Override
  public final AuthenticationEnvironment get() {
    throw null;
  }
}
