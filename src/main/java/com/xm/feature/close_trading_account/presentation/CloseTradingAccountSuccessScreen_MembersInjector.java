/*
 * Members injector for CloseTradingAccountSuccessScreen. injectMembers has an empty body, so it
 * writes nothing into the fragment.
 */
package com.xm.feature.close_trading_account.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CloseTradingAccountSuccessScreen_MembersInjector implements MembersInjector<CloseTradingAccountSuccessScreen> {
    @Override
    public final void injectMembers(CloseTradingAccountSuccessScreen closeTradingAccountSuccessScreen) {
    }
}
