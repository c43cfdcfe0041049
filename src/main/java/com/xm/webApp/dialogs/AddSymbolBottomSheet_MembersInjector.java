/*
 * Dagger members injector for AddSymbolBottomSheet. injectMembers has an empty body, so it sets no
 * fields on the instance.
 */
package com.xm.webapp.dialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddSymbolBottomSheet_MembersInjector implements MembersInjector<AddSymbolBottomSheet> {
  @Override
  public void injectMembers(AddSymbolBottomSheet instance) {
  }
}
