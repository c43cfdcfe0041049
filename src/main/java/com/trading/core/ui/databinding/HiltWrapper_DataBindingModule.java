/*
 * Installs DataBindingModule's bindings in Hilt's singleton component by listing it as an included
 * Dagger module.
 */
package com.trading.core.ui.databinding;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DataBindingModule.class
)
@dagger.Module(includes = DataBindingModule.class)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_DataBindingModule {
}
