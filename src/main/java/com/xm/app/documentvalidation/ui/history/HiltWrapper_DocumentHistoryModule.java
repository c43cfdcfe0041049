/*
 * Dagger module installed in FragmentComponent that includes DocumentHistoryModule, so
 * DocumentHistoryModule's bindings join Hilt's fragment component.
 */
package com.xm.app.documentvalidation.ui.history;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module(includes = DocumentHistoryModule.class)
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = DocumentHistoryModule.class
)
public final class HiltWrapper_DocumentHistoryModule {
}
