package com.xm.feature.set_balance;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * A generated wrapper class used by Hilt, not intended for external use.
 *
 * This class is generated because the {@link com.xm.feature.set_balance.SetBalanceStoreModule} requires
 * a wrapper class in order to install it in {@link com.xm.feature.set_balance.SetBalanceComponent}
 * that does not make use of Hilt's public API.
 */
@Module(includes = SetBalanceStoreModule.class)
@InstallIn(
    SetBalanceComponent.class
)
@OriginatingElement(
    topLevelClass = SetBalanceStoreModule.class
)
public final class HiltWrapper_SetBalanceStoreModule {
}
