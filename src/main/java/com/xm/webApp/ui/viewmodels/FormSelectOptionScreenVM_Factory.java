package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A Dagger class for generating the creation of a FormSelectOptionScreenVM.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormSelectOptionScreenVM_Factory {
}
