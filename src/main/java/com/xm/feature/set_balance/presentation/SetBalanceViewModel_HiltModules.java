package com.xm.feature.set_balance.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = SetBalanceViewModel.class
)
public final class SetBalanceViewModel_HiltModules {

    /**
     * Installed in the singleton component. It declares no bindings of its own.
     */
    @InstallIn({SingletonComponent.class})
    @Module
    public static abstract class BindsModule {
    }

    /**
     * Installed in the view-model component. Its ProvideFactory supplies the Boolean value for
     * SetBalanceViewModel.
     */
    @InstallIn({ViewModelComponent.class})
    @Module
    public static final class KeyModule {
    }
}
