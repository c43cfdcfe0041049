/*
 * Members injector for CloseTradingAccountErrorScreen. injectMembers has an empty body, so calling
 * it sets no field on the screen.
 */
package com.xm.feature.close_trading_account.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CloseTradingAccountErrorScreen_MembersInjector implements MembersInjector<CloseTradingAccountErrorScreen> {
    @Override
    public final void injectMembers(CloseTradingAccountErrorScreen closeTradingAccountErrorScreen) {
    }
}
