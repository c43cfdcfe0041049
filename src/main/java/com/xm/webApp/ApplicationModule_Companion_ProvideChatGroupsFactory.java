package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.trading.common.net.qualifier.ChatGroups")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ApplicationModule_Companion_ProvideChatGroupsFactory implements Factory<java.util.List<com.xm.webTrader.models.external.chat.ChatGroup>> {
  private final javax.inject.Provider<com.xm.webTrader.managers.LiveChatManager> liveChatManagerProvider;

  public ApplicationModule_Companion_ProvideChatGroupsFactory(javax.inject.Provider<com.xm.webTrader.managers.LiveChatManager> liveChatManagerProvider) {
    this.liveChatManagerProvider = liveChatManagerProvider;
  }

  @Override
  public java.util.List<com.xm.webTrader.models.external.chat.ChatGroup> get() {
    return provideChatGroups(liveChatManagerProvider.get());
  }

  public static ApplicationModule_Companion_ProvideChatGroupsFactory create(javax.inject.Provider<com.xm.webTrader.managers.LiveChatManager> liveChatManagerProvider) {
    return new ApplicationModule_Companion_ProvideChatGroupsFactory(liveChatManagerProvider);
  }

  public static java.util.List<com.xm.webTrader.models.external.chat.ChatGroup> provideChatGroups(com.xm.webTrader.managers.LiveChatManager liveChatManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideChatGroups(liveChatManager));
  }
}
