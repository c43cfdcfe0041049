package com.xm.feature.account_creation;

import com.trading.common.ui.bottomsheets.BottomSheetViewAction;
import com.trading.common.ui.bottomsheets.BottomSheetViewState;
import com.xm.feature.account_creation.domain.AccountCreationAction;
import com.xm.tka.ui.OptionalViewStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationModule_Companion_ProvideActionBottomSheetStore$feature_account_creation_productionReleaseFactory implements Factory<OptionalViewStore<BottomSheetViewState.ActionBottomSheetViewState<AccountCreationAction>, BottomSheetViewAction<AccountCreationAction>>> {
  @Override
  public OptionalViewStore<BottomSheetViewState.ActionBottomSheetViewState<AccountCreationAction>, BottomSheetViewAction<AccountCreationAction>> get() {
    throw null;
  }
}
