package com.xm.feature.account_creation;

import com.xm.feature.account_creation.domain.VerifyEmailAction;
import com.xm.feature.account_creation.domain.VerifyEmailState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the Store that holds VerifyEmailState and takes VerifyEmailAction values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationModule_Companion_ProvideVerifyEmailStore$feature_account_creation_productionReleaseFactory implements Factory<Store<VerifyEmailState, VerifyEmailAction>> {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
