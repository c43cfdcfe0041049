/*
 * Implements Dagger's Factory contract for ActionBottomSheetDialog with no injected providers,
 * scope or qualifier, so it keeps no state.
 */
package com.xm.feature.account_creation.presentation.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActionBottomSheetDialog_Factory implements Factory<ActionBottomSheetDialog> {
  @Override
  public final ActionBottomSheetDialog get() {
    throw null;
  }
}
