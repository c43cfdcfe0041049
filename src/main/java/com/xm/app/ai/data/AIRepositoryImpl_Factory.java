/*
 * Dagger Factory type for AIRepositoryImpl; unlike the other factories here it holds no providers
 * and has no create or newInstance method.
 */
package com.xm.app.ai.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AIRepositoryImpl_Factory implements Factory<AIRepositoryImpl> {
  @Override
  public final AIRepositoryImpl get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
