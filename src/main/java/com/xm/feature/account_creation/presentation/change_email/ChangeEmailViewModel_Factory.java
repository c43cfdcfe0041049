/*
 * Implements Dagger's Factory contract for ChangeEmailViewModel with no injected providers, no
 * scope and no qualifier, so it keeps no state.
 */
package com.xm.feature.account_creation.presentation.change_email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  @Override
  public final ChangeEmailViewModel get() {
    throw null;
  }
}
