/*
 * Dagger members injector for ProgressCellFragment. On each injectMembers call, it sets the
 * fragment's viewModelFactory field to a ProgressCellViewModel.FactoryBuilder taken from the
 * provider.
 */
package com.xm.app.documentvalidation.ui.progresscell;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProgressCellFragment_MembersInjector implements MembersInjector<ProgressCellFragment> {
  /**
   * Held as a Provider rather than a value, so nothing is resolved until injectMembers runs.
   */
  private final Provider<com.xm.app.documentvalidation.ui.progresscell.ProgressCellViewModel.FactoryBuilder> viewModelFactoryProvider;

  public ProgressCellFragment_MembersInjector(Provider<com.xm.app.documentvalidation.ui.progresscell.ProgressCellViewModel.FactoryBuilder> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor, and returns a new injector on each call.
   */
  public static MembersInjector<ProgressCellFragment> create(Provider<com.xm.app.documentvalidation.ui.progresscell.ProgressCellViewModel.FactoryBuilder> viewModelFactoryProvider) {
    return new ProgressCellFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProgressCellFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and annotated with the field's name, this assigns the builder directly, so the field
   * must be visible within this package.
   */
  @InjectedFieldSignature("com.xm.app.documentvalidation.ui.progresscell.ProgressCellFragment.viewModelFactory")
  public static void injectViewModelFactory(ProgressCellFragment instance, com.xm.app.documentvalidation.ui.progresscell.ProgressCellViewModel.FactoryBuilder viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
