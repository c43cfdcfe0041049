/*
 * Generated Dagger factory typed as a Factory of DefaultPageSettingsHandler, with empty scope and
 * qualifier metadata on the class.
 */
package com.xm.webapp;

import com.xm.app.entity.DefaultPageSettingsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideDefaultPageSettingsHandlerFactory
        implements Factory<DefaultPageSettingsHandler> {
    @Override
    public DefaultPageSettingsHandler get() {
        throw null;
    }
}
