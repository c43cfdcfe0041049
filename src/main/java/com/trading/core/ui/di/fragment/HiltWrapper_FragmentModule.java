/*
 * Wraps FragmentModule in a Hilt module installed in FragmentComponent, so its bindings join the
 * fragment component graph.
 */
package com.trading.core.ui.di.fragment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;

@Module(includes = FragmentModule.class)
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FragmentModule.class)
public final class HiltWrapper_FragmentModule {
}
