/*
 * Dagger factory that returns a newly built default AppConfig on every get() call, with no
 * dependencies or scope.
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
class `ApplicationModule_ProvideAppConfig$app_productionReleaseFactory` : Factory<AppConfig> {
  override fun `get`(): AppConfig {
    return AppConfig()
  }

  class InstanceHolder
}
