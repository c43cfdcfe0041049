/*
 * Dagger members injector for XmBaseObservable with an empty injectMembers, so the
 * injectObservable call sets no fields.
 */
package com.xm.webapp.ui.models;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class XmBaseObservable_MembersInjector implements MembersInjector<XmBaseObservable> {

  @Override
  public void injectMembers(XmBaseObservable instance) {
  }
}
