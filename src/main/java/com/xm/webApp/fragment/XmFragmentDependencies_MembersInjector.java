/*
 * Dagger members injector for XmFragmentDependencies whose injectMembers body is empty, so
 * injecting leaves the instance unchanged.
 */
package com.xm.webapp.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class XmFragmentDependencies_MembersInjector implements MembersInjector<XmFragmentDependencies> {

  @Override
  public void injectMembers(XmFragmentDependencies instance) {
  }

}
