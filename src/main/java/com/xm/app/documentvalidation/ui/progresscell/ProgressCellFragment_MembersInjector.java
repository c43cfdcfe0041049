package com.xm.app.documentvalidation.ui.progresscell;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The method body is empty, so injectMembers leaves the instance unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProgressCellFragment_MembersInjector implements MembersInjector<ProgressCellFragment> {
  @Override
  public void injectMembers(ProgressCellFragment instance) {
  }
}
