/*
 * Dagger factory for AppConfig: every get() call goes through the static provideAppConfig, which
 * delegates to ApplicationModule.provideAppConfig.
 */
package com.xm.webapp

import com.trading.model.AppConfig

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ApplicationModuleProvideAppConfigFactory : Factory<AppConfig> {

    override fun get(): AppConfig = provideAppConfig()

    companion object {
        @JvmStatic
        fun provideAppConfig(): AppConfig = ApplicationModule.provideAppConfig()
    }

    /**
     * Nested holder that declares no members.
     */
    class InstanceHolder
}
