package com.xm.feature.set_balance.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for SetBalanceErrorScreen. Calling it leaves the instance unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class SetBalanceErrorScreen_MembersInjector implements MembersInjector<SetBalanceErrorScreen> {
    @Override
    public void injectMembers(SetBalanceErrorScreen instance) {
        // No members to inject.
    }
}
