/*
 * Dagger factory that builds XmPostViewHolderProvider from five dependencies: the community
 * coordinator, a link preview parser, a date-time provider, and separate I/O and UI RxJava
 * schedulers. The component obtains the factory through create. Each get() pulls a value from
 * every provider and passes them to newInstance, which calls the constructor in the same argument
 * order. The Singleton scope metadata tells Dagger to cache the result at component level, so
 * get() does no caching of its own.
 */
package com.xm.feature.community.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class XmPostViewHolderProvider_Factory implements Factory<XmPostViewHolderProvider> {
  /**
   * Providers are held instead of values, so dependencies are resolved at each get() and not when
   * the factory is built.
   */
  private final Provider<com.xm.feature.community.CommunityCoordinator> coordinatorProvider;
  private final Provider<com.xm.contract.link_preview.LinkPreviewParser> linkPreviewParserProvider;
  private final Provider<com.xm.feature.community.core.DateTimeProvider> dateTimeProviderProvider;
  /**
   * Both scheduler providers have the same type and are told apart only by position. Swapping the
   * I/O and UI arguments in create or newInstance would still compile but would run work on the
   * wrong threads.
   */
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;

  public XmPostViewHolderProvider_Factory(Provider<com.xm.feature.community.CommunityCoordinator> coordinatorProvider, Provider<com.xm.contract.link_preview.LinkPreviewParser> linkPreviewParserProvider, Provider<com.xm.feature.community.core.DateTimeProvider> dateTimeProviderProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.linkPreviewParserProvider = linkPreviewParserProvider;
    this.dateTimeProviderProvider = dateTimeProviderProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public XmPostViewHolderProvider get() {
    return newInstance(coordinatorProvider.get(), linkPreviewParserProvider.get(), dateTimeProviderProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static XmPostViewHolderProvider_Factory create(Provider<com.xm.feature.community.CommunityCoordinator> coordinatorProvider, Provider<com.xm.contract.link_preview.LinkPreviewParser> linkPreviewParserProvider, Provider<com.xm.feature.community.core.DateTimeProvider> dateTimeProviderProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    return new XmPostViewHolderProvider_Factory(coordinatorProvider, linkPreviewParserProvider, dateTimeProviderProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  public static XmPostViewHolderProvider newInstance(com.xm.feature.community.CommunityCoordinator coordinator, com.xm.contract.link_preview.LinkPreviewParser linkPreviewParser, com.xm.feature.community.core.DateTimeProvider dateTimeProvider, io.reactivex.rxjava3.core.Scheduler ioScheduler, io.reactivex.rxjava3.core.Scheduler uiScheduler) {
    return new XmPostViewHolderProvider(coordinator, linkPreviewParser, dateTimeProvider, ioScheduler, uiScheduler);
  }
}
