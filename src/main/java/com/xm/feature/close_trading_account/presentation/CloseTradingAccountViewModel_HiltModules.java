package com.xm.feature.close_trading_account.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two Hilt modules that register CloseTradingAccountViewModel: the binding and its key.
 */
@OriginatingElement
public final class CloseTradingAccountViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
