/*
 * Dagger Factory binding for CommunityLiveFeedViewModel, annotated with empty scope and qualifier
 * metadata, so the binding is unscoped and unqualified.
 */
package com.xm.feature.community.ui.livefeed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityLiveFeedViewModel_Factory implements Factory<CommunityLiveFeedViewModel> {
  @Override
  public final CommunityLiveFeedViewModel get() {
    throw new NullPointerException();
  }
}
