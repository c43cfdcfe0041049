package com.xm.feature.document_validation_form

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Has no provider methods, so it adds no bindings to the graph.
 */
@Module
@InstallIn
class DocumentValidationFormAnalyticsModule
