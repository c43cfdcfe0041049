package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Declares no members; TraderViewVM_Factory_Impl is the type that implements TraderViewVM.Factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TraderViewVM_Factory {
}
