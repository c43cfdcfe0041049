package com.xm.feature.account_creation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs AccountCreationFeatureModule in the application-wide singleton component.
 */
@Module(includes = AccountCreationFeatureModule.class)
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = AccountCreationFeatureModule.class)
public final class HiltWrapper_AccountCreationFeatureModule {
}
