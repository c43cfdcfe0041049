/*
 * Empty Dagger module that includes AuthenticatorModule and installs it in Hilt's
 * ActivityRetainedComponent, making that module's bindings available in that component.
 */
package com.xm.feature.authentication.presentation.mfa.authenticator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(includes = AuthenticatorModule.class)
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = AuthenticatorModule.class
)
public final class HiltWrapper_AuthenticatorModule {
}
