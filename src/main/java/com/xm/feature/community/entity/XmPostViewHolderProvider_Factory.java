package com.xm.feature.community.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class XmPostViewHolderProvider_Factory implements Factory<XmPostViewHolderProvider> {
  @Override
  public final XmPostViewHolderProvider get() {
    // Always fails with a NullPointerException
    throw null;
  }
}
