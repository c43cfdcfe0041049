package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Carries only scope and qualifier metadata annotations and declares no members.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInfoVM_Factory {
}
