/*
 * Dagger Factory declaration for SocialRepositoryImpl, marked unqualified and unscoped by empty
 * metadata annotations, whose get() calls DoubleCheck.lazy, Dagger's memoizing Lazy wrapper.
 */
package com.xm.app.social.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialRepositoryImpl_Factory implements Factory<SocialRepositoryImpl> {
  @Override
  public final SocialRepositoryImpl get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
