/*
 * Dagger factory type registered for AccountCreationRepositoryImpl, so the graph can request that
 * type through its get method.
 */
package com.xm.feature.account_creation.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationRepositoryImpl_Factory implements Factory<AccountCreationRepositoryImpl> {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
