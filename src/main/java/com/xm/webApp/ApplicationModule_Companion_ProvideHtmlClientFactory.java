package com.xm.webapp;

import com.xm.webTrader.managers.HtmlParser;
import com.xm.webTrader.managers.HtmlParser$Companion$invoke$1;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideHtmlClientFactory implements Factory<HtmlParser> {

  /**
   * Returns a new HtmlParser$Companion$invoke$1 on each call as the HtmlParser binding.
   */
  @Override
  public final Object get() {
    return new HtmlParser$Companion$invoke$1();
  }

  public static final class InstanceHolder {
  }
}
