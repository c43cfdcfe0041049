/*
 * Dagger Factory binding for CommunityFeedViewModel; its empty scope and qualifier metadata mark
 * the binding as unscoped and unqualified.
 */
package com.xm.feature.community.ui.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityFeedViewModel_Factory implements Factory<CommunityFeedViewModel> {
  @Override
  public final CommunityFeedViewModel get() {
    throw new NullPointerException();
  }
}
