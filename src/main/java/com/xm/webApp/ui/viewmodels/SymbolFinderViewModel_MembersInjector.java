/*
 * Dagger members injector for SymbolFinderViewModel; its injectMembers performs no work and sets
 * no fields on the instance.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SymbolFinderViewModel_MembersInjector implements MembersInjector<SymbolFinderViewModel> {

  @Override
  public void injectMembers(SymbolFinderViewModel instance) {
  }
}
