/*
 * Wraps ViewModelModule in a Hilt module installed in ViewModelComponent, so its bindings join the
 * view model component graph.
 */
package com.trading.core.ui.di.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ViewModelComponent;

@Module(includes = ViewModelModule.class)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(topLevelClass = ViewModelModule.class)
public final class HiltWrapper_ViewModelModule {
}
