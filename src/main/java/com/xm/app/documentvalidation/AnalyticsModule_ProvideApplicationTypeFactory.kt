/*
 * Factory that supplies the default application-type analytics parameter, under the
 * DefaultParameter qualifier, wrapped in an Optional so consumers receive one fixed key-value
 * pair.
 */
package com.xm.app.documentvalidation

import com.xm.analytics.parameter.Parameter
import com.xm.analytics.parameter.StringParameter
import com.xm.webTrader.Optional
import com.xm.webTrader.optionalOf
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata("com.xm.app.dependencyinjection.DefaultParameter")
@DaggerGenerated
class AnalyticsModule_ProvideApplicationTypeFactory : Factory<Optional<Parameter>> {
  /**
   * Returns a new Optional holding the same fixed "apptype" parameter on each call; nothing is
   * cached.
   */
  override fun get(): Optional<Parameter> =
    optionalOf<Parameter>(StringParameter("apptype", "acme"))

  class InstanceHolder
}
