/*
 * Builds XmBottomSheetVM from the caller's BottomSheetData plus the Application context; it
 * injects no other dependency.
 */
package com.xm.webapp

import com.xm.webapp.dialogs.BottomSheetData
import com.xm.webapp.ui.viewmodels.XmBottomSheetVM
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

internal class DaggerXmApplication_HiltComponents_SingletonC_ViewModelCImpl_SwitchingProvider_10(
    val provider: DaggerXmApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
) : XmBottomSheetVM.Factory {
    override fun create(bottomSheetData: BottomSheetData): XmBottomSheetVM {
        // The Application is resolved through ApplicationContextModule on every call, and
        // bottomSheetData is handed over unchanged.
        return XmBottomSheetVM(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(provider.singletonCImpl.applicationContextModule),
            bottomSheetData
        )
    }
}
