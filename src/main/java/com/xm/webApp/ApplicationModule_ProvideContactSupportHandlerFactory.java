/*
 * Supplies a contact-support action as a Kotlin Function1 that takes a FragmentActivity and
 * returns Unit, by building a ContactSupportHandler with the argument 2.
 */
package com.xm.webapp;

import androidx.fragment.app.FragmentActivity;

import com.xm.webTrader.network.ContactSupportHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideContactSupportHandlerFactory
        implements Factory<Function1<FragmentActivity, Unit>> {

    @Override
    public Function1<FragmentActivity, Unit> get() {
        // Each call builds a separate handler; the factory keeps no instance, so nothing is shared
        // between calls.
        return new ContactSupportHandler(2);
    }

    public static final class InstanceHolder {
    }
}
