/*
 * Dagger Factory for AuthenticationRepository, an unscoped and unqualified binding; get is the
 * single method a component calls to obtain the repository.
 */
package com.xm.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  @Override
  public AuthenticationRepository get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
