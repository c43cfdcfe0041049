package com.xm.feature.set_balance;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * A generated wrapper class used by Hilt, not intended for external use.
 *
 * This class is generated because the {@link com.xm.feature.set_balance.SetBalanceEntryPoint} requires
 * a wrapper class in order to install it in {@link com.xm.feature.set_balance.SetBalanceComponent}
 * that does not make use of Hilt's public API.
 */
@EntryPoint
@InstallIn(
    SetBalanceComponent.class
)
@OriginatingElement(
    topLevelClass = SetBalanceEntryPoint.class
)
public interface HiltWrapper_SetBalanceEntryPoint extends SetBalanceEntryPoint {
}
