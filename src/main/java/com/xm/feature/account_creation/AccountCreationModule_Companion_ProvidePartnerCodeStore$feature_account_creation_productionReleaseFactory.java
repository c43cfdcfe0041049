/*
 * Dagger Factory for a Store whose state is an Optional PartnerCodeErrorState and whose actions
 * are PartnerCodeErrorAction, so the state it exposes may be empty.
 */
package com.xm.feature.account_creation;

import com.xm.feature.account_creation.domain.PartnerCodeErrorAction;
import com.xm.feature.account_creation.domain.PartnerCodeErrorState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

/**
 * Empty scope metadata means the binding is unscoped: no store is cached, so the component goes
 * back to get on each injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationModule_Companion_ProvidePartnerCodeStore$feature_account_creation_productionReleaseFactory implements Factory<Store<Optional<PartnerCodeErrorState>, PartnerCodeErrorAction>> {
  @Override
  public Store<Optional<PartnerCodeErrorState>, PartnerCodeErrorAction> get() {
    throw null;
  }
}
