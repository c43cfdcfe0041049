package com.xm.feature.password_update;

import com.xm.feature.password_update.domain.ManagePasswordsAction;
import com.xm.feature.password_update.domain.ManagePasswordsState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the Store over ManagePasswordsState and ManagePasswordsAction. The component
 * calls get() whenever that Store type is requested.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ManagePasswordsModule_Companion_ProvideManagePasswordsStoreFactory implements Factory<Store<ManagePasswordsState, ManagePasswordsAction>> {
  @Override
  public Store<ManagePasswordsState, ManagePasswordsAction> get() {
    throw null;
  }
}
