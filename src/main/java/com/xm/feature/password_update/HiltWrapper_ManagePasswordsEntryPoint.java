package com.xm.feature.password_update;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs ManagePasswordsEntryPoint in the SingletonComponent, so the application-level component
 * can hand it out.
 */
@OriginatingElement(
    topLevelClass = ManagePasswordsEntryPoint.class
)
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_ManagePasswordsEntryPoint extends ManagePasswordsEntryPoint {
}
