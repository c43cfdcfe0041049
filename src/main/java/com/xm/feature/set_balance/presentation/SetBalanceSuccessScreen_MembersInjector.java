/*
 * Members injector for SetBalanceSuccessScreen; with no injected fields declared, injectMembers
 * does nothing to the fragment it receives.
 */
package com.xm.feature.set_balance.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SetBalanceSuccessScreen_MembersInjector implements MembersInjector<SetBalanceSuccessScreen> {
    @Override
    public void injectMembers(SetBalanceSuccessScreen instance) {
        // No members to inject.
    }
}
