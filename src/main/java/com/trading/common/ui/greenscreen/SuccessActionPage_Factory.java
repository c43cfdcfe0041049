/*
 * Dagger factory type for SuccessActionPage, generic over the page's ACTION type, with no scope or
 * qualifier metadata.
 */
package com.trading.common.ui.greenscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessActionPage_Factory<ACTION> implements Factory<SuccessActionPage<ACTION>> {
  @Override
  public final SuccessActionPage<ACTION> get() {
    throw null;
  }
}
