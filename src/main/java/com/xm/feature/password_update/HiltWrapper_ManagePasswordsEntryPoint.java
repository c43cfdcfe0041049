package com.xm.feature.password_update;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs ManagePasswordsEntryPoint in ManagePasswordsComponent, so a built component can hand it
 * out.
 */
@OriginatingElement(
    topLevelClass = ManagePasswordsEntryPoint.class
)
@EntryPoint
@InstallIn(ManagePasswordsComponent.class)
public interface HiltWrapper_ManagePasswordsEntryPoint extends ManagePasswordsEntryPoint {
}
