package com.xm.feature.change_leverage;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * @see com.xm.feature.change_leverage.ChangeLeverageEntryPoint
 */
@InstallIn(ChangeLeverageComponent.class)
@OriginatingElement(topLevelClass = ChangeLeverageEntryPoint.class)
@EntryPoint
public interface HiltWrapper_ChangeLeverageEntryPoint extends ChangeLeverageEntryPoint {
}
