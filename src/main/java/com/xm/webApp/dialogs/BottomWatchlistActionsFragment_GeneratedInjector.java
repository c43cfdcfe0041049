/*
 * Entry point with no methods. Hilt_BottomWatchlistActionsFragment only casts its fragment
 * component to this type while attaching, because nothing is injected into the fragment.
 */
package com.xm.webapp.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomWatchlistActionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomWatchlistActionsFragment_GeneratedInjector {
}
