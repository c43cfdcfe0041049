package com.xm.feature.account_creation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs AccountCreationFeatureModule in AccountCreationComponent.
 */
@Module(includes = AccountCreationFeatureModule.class)
@InstallIn({AccountCreationComponent.class})
@OriginatingElement(topLevelClass = AccountCreationFeatureModule.class)
public final class HiltWrapper_AccountCreationFeatureModule {
}
