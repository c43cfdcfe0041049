package com.xm.app.documentvalidation

import dagger.internal.Factory
import java.text.SimpleDateFormat

/**
 * Delegates to the companion method. Each get() builds a new formatter.
 */
class DocumentValidationFeatureModule_Companion_DateTimeFormatFactory : Factory<SimpleDateFormat> {
	override fun get(): SimpleDateFormat {
        return DocumentValidationFeatureModule.dateTimeFormat()
    }

	class InstanceHolder
}
