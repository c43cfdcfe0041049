package com.xm.feature.document_validation_form

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class DocumentValidationFormFeatureModule {
    companion object
}
