/*
 * Members injector for SetBalanceScreen; the activity has no injected fields, so injectMembers
 * leaves the instance unchanged.
 */
package com.xm.feature.set_balance.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SetBalanceScreen_MembersInjector implements MembersInjector<SetBalanceScreen> {
    @Override
    public void injectMembers(SetBalanceScreen instance) {
        // No members to inject.
    }
}
