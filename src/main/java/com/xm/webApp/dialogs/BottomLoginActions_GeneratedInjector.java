/*
 * Hilt entry point, installed in the fragment component, through which BottomLoginActions receives
 * its injected members.
 */
package com.xm.webapp.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for Hilt components.
 */
@OriginatingElement(
    topLevelClass = BottomLoginActions.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomLoginActions_GeneratedInjector {
  /**
   * Injects the members of the given BottomLoginActions instance.
   */
  void injectBottomLoginActions(BottomLoginActions unused);
}
