/*
 * Sets the router field of SymbolFinderFragmentV2 from a Provider held since construction. Unlike
 * the other injectors here it has no static create, only the constructor.
 */
package com.xm.webapp.fragment;

import com.xm.webapp.managers.ActivityRouter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SymbolFinderFragmentV2_MembersInjector implements MembersInjector<SymbolFinderFragmentV2> {
  private final Provider<ActivityRouter> routerProvider;

  public SymbolFinderFragmentV2_MembersInjector(Provider<ActivityRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(SymbolFinderFragmentV2 instance) {
    // get() runs on each injection, so the router is whatever the provider yields at that moment.
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.xm.webapp.fragment.SymbolFinderFragmentV2.router")
  public static void injectRouter(SymbolFinderFragmentV2 instance, ActivityRouter router) {
    // A plain field write that replaces any earlier router.
    instance.router = router;
  }
}
