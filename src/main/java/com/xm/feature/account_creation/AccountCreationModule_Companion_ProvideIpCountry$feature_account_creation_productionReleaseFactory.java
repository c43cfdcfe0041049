/*
 * Dagger Factory for an unqualified, unscoped String binding; get takes no inputs, since the class
 * holds no providers.
 */
package com.xm.feature.account_creation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationModule_Companion_ProvideIpCountry$feature_account_creation_productionReleaseFactory implements Factory<String> {
  @Override
  public String get() {
    throw null;
  }
}
