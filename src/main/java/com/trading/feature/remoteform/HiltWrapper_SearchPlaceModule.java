package com.trading.feature.remoteform;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Has no members; Hilt uses only the annotations on this class.
 */
@Module(includes = SearchPlaceModule.class)
@InstallIn
@OriginatingElement
public final class HiltWrapper_SearchPlaceModule {
}
