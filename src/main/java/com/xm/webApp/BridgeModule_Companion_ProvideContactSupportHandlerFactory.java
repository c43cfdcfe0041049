package com.xm.webapp;

import androidx.fragment.app.FragmentActivity;

import com.xm.sharedui.components.commonui.ContactSupportLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dagger factory for the Function1<FragmentActivity, Unit> contact-support handler from
 * BridgeModule's companion.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideContactSupportHandlerFactory implements Factory<Function1<FragmentActivity, Unit>> {
    /**
     * Builds a new ContactSupportLauncher on each call, so injections never share one.
     */
    public static ContactSupportLauncher createContactSupportHandler() {
        BridgeModule.Companion.getClass();
        return new ContactSupportLauncher(11);
    }

    @Override
    public final Object get() {
        return createContactSupportHandler();
    }

    public static final class InstanceHolder {}
}
