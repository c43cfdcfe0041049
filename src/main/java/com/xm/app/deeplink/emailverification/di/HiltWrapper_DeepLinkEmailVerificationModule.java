package com.xm.app.deeplink.emailverification.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(includes = DeepLinkEmailVerificationModule.class)
@InstallIn
@OriginatingElement
public final class HiltWrapper_DeepLinkEmailVerificationModule{
}
