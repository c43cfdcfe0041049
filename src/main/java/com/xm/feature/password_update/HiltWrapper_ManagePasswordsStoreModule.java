/*
 * Installs the bindings of ManagePasswordsStoreModule into ManagePasswordsComponent by including
 * that module; this class holds nothing itself.
 */
package com.xm.feature.password_update;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ManagePasswordsStoreModule.class
)
@dagger.Module(includes = ManagePasswordsStoreModule.class)
@InstallIn(ManagePasswordsComponent.class)
public final class HiltWrapper_ManagePasswordsStoreModule {
}
