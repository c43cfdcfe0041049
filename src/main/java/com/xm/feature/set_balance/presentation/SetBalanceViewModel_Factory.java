/*
 * Dagger factory for SetBalanceViewModel with no dependency providers; its get() throws a
 * NullPointerException instead of returning an instance.
 */
package com.xm.feature.set_balance.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetBalanceViewModel_Factory implements Factory<SetBalanceViewModel> {

    @Override
    public final SetBalanceViewModel get() {
        throw null;
    }
}
