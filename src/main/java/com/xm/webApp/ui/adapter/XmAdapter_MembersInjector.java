/*
 * Dagger members injector for XmAdapter; its injectMembers does nothing, so sharedPreference is
 * not set here.
 */
package com.xm.webapp.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class XmAdapter_MembersInjector implements MembersInjector<XmAdapter> {

  @Override
  public void injectMembers(XmAdapter instance) {
  }
}
