package com.xm.app.documentvalidation

import com.xm.analytics.parameter.Parameter
import com.xm.analytics.parameter.StringParameter
import com.xm.webTrader.Optional
import com.xm.webTrader.optionalOf
import dagger.internal.Factory

/**
 * Factory for the same "apptype" = "xm" entry. Every get() returns a new instance.
 */
class DocumentValidationAnalyticsModule_ProvideApplicationTypeFactory : Factory<Optional<Parameter>> {
	override fun get(): Optional<Parameter> {
        return optionalOf<Parameter>(StringParameter("apptype", "xm"))
    }

	class InstanceHolder
}
