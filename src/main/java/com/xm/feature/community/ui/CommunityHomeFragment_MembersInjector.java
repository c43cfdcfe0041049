/*
 * Field injector for CommunityHomeFragment, whose only injected member is deeplinkHandler.
 * injectMembers resolves the handler from its provider at call time and passes it to
 * injectDeeplinkHandler, which writes the field directly. Because the field is written from
 * outside the class, it cannot be private.
 */
package com.xm.feature.community.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CommunityHomeFragment_MembersInjector implements MembersInjector<CommunityHomeFragment> {
  private final Provider<com.xm.feature.community.CommunityDeeplinkHandler> deeplinkHandlerProvider;

  public CommunityHomeFragment_MembersInjector(Provider<com.xm.feature.community.CommunityDeeplinkHandler> deeplinkHandlerProvider) {
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
  }

  public static MembersInjector<CommunityHomeFragment> create(Provider<com.xm.feature.community.CommunityDeeplinkHandler> deeplinkHandlerProvider) {
    return new CommunityHomeFragment_MembersInjector(deeplinkHandlerProvider);
  }

  @Override
  public void injectMembers(CommunityHomeFragment instance) {
    injectDeeplinkHandler(instance, deeplinkHandlerProvider.get());
  }

  /**
   * Static, so the component can set the field with a value it already holds. The annotation
   * records which field this method writes.
   */
  @InjectedFieldSignature("com.xm.feature.community.ui.CommunityHomeFragment.deeplinkHandler")
  public static void injectDeeplinkHandler(CommunityHomeFragment instance, com.xm.feature.community.CommunityDeeplinkHandler deeplinkHandler) {
    instance.deeplinkHandler = deeplinkHandler;
  }
}
