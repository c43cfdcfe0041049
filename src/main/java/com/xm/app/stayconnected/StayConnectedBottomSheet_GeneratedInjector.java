/*
 * Hilt entry point in the fragment component; Hilt_StayConnectedBottomSheet casts its generated
 * component to this interface to inject StayConnectedBottomSheet.
 */
package com.xm.app.stayconnected;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StayConnectedBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface StayConnectedBottomSheet_GeneratedInjector {
  void injectStayConnectedBottomSheet(StayConnectedBottomSheet stayConnectedBottomSheet);
}
