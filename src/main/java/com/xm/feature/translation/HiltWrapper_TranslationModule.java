/*
 * Hilt wrapper that installs TranslationModule in the singleton component through its includes
 * list and has no bindings of its own.
 */
package com.xm.feature.translation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(includes = TranslationModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = TranslationModule.class)
public final class HiltWrapper_TranslationModule {
}
