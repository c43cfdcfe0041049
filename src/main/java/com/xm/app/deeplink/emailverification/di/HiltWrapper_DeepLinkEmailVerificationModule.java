/*
 * Includes DeepLinkEmailVerificationModule and installs it in ViewModelComponent, so view models
 * there can use the API it provides.
 */
package com.xm.app.deeplink.emailverification.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module(includes = DeepLinkEmailVerificationModule.class)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(topLevelClass = DeepLinkEmailVerificationModule.class)
public final class HiltWrapper_DeepLinkEmailVerificationModule{
}
