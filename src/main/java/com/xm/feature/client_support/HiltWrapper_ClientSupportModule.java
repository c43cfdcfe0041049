package com.xm.feature.client_support;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Empty class; Hilt reads only its annotations to install the module.
 */
@Module(includes = ClientSupportModule.class)
@InstallIn
@OriginatingElement
public final class HiltWrapper_ClientSupportModule {
}
