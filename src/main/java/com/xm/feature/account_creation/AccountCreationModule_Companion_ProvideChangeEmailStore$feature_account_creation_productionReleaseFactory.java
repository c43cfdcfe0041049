/*
 * Dagger Factory for a Store whose state is an Optional ChangeEmailState and whose actions are
 * ChangeEmailAction, so the state it exposes may be empty.
 */
package com.xm.feature.account_creation;

import com.xm.feature.account_creation.domain.ChangeEmailAction;
import com.xm.feature.account_creation.domain.ChangeEmailState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

/**
 * Empty scope metadata means the binding is unscoped: no store is kept, and each injection goes
 * through get again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationModule_Companion_ProvideChangeEmailStore$feature_account_creation_productionReleaseFactory implements Factory<Store<Optional<ChangeEmailState>, ChangeEmailAction>> {
  @Override
  public Store<Optional<ChangeEmailState>, ChangeEmailAction> get() {
    throw null;
  }
}
