package com.xm.feature.community.ui.livestream;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provider of a Boolean key value for CommunityLivestreamAnalyticsViewModel; it keeps no state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityLivestreamAnalyticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // The same constant is returned on every call; nothing is read or computed.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
