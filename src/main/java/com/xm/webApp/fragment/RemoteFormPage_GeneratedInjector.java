/*
 * Hilt entry point for RemoteFormPage, installed in FragmentComponent; it declares no methods, so
 * it exposes nothing from that component.
 */
package com.xm.webapp.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemoteFormPage.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RemoteFormPage_GeneratedInjector {
}
