package com.xm.webapp.activities;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Generated members injector whose injectMembers is empty, so it sets no fields on XmActivity.
 */
@QualifierMetadata
@DaggerGenerated
public final class XmActivity_MembersInjector implements MembersInjector<XmActivity> {
  @Override
  public void injectMembers(XmActivity instance) {
  }
}
