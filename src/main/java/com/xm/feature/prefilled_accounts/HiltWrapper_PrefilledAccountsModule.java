package com.xm.feature.prefilled_accounts;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * A generated wrapper class used by Hilt, not intended for external use.
 *
 * This class is generated because the {@link com.xm.feature.prefilled_accounts.PrefilledAccountsModule} requires
 * a wrapper class in order to install it in {@link dagger.hilt.components.SingletonComponent}
 * that does not make use of Hilt's public API.
 */
@Module(includes = PrefilledAccountsModule.class)
@InstallIn(
    SingletonComponent.class
)
@OriginatingElement(
    topLevelClass = PrefilledAccountsModule.class
)
public final class HiltWrapper_PrefilledAccountsModule {
}
