/*
 * Dagger factory for TranslationRepositoryImpl whose get calls DoubleCheck.lazy with null and then
 * throws null, so no call ever returns a repository.
 */
package com.xm.feature.translation.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslationRepositoryImpl_Factory implements Factory<TranslationRepositoryImpl> {
  @Override
  public TranslationRepositoryImpl get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
