/*
 * Carries only scope and qualifier metadata annotations for the orders screen view model, and
 * declares no members.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewOrdersScreenViewModel_Factory {
}
