/*
 * Members injector for CloseTradingAccountScreen whose injectMembers body is empty, so invoking it
 * leaves the activity unchanged.
 */
package com.xm.feature.close_trading_account.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CloseTradingAccountScreen_MembersInjector implements MembersInjector<CloseTradingAccountScreen> {
    @Override
    public final void injectMembers(CloseTradingAccountScreen closeTradingAccountScreen) {
    }
}
