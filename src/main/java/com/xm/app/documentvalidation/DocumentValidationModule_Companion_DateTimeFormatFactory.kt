/*
 * Factory that returns a date-time formatter from TimeHelper for the day, short month, year and
 * 24-hour time pattern; it is annotated with qualifier and scope metadata.
 */
package com.xm.app.documentvalidation

import com.xm.webtraderutils.helpers.TimeHelper
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.text.SimpleDateFormat

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class DocumentValidationModule_Companion_DateTimeFormatFactory :
        Factory<SimpleDateFormat> {
    public override fun `get`(): SimpleDateFormat = TimeHelper.getDateFormat("dd MMM, yyyy - HH:mm")

    public class InstanceHolder
}
