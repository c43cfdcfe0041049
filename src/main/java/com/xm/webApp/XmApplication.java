package com.xm.webapp;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.trading.core.provider.SchedulerProvider;
import com.xm.analytics.AnalyticsManager;
import com.xm.analytics.AppsFlyerLogger;
import com.xm.analytics.FullStoryEvents;
import com.xm.analytics.GA4AnalyticsEventLogger;
import com.xm.feature.attribution.appsflyer.AppsFlyerManager;
import com.xm.sharedui.util.LocaleActivityHelper;
import com.xm.logger.BugTracker;
import com.xm.logger.util.LogRateLimiter;
import com.xm.webapp.utils.LocaleHelper;
import com.xm.webTrader.Environment;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

/**
 * The application: builds the Hilt singleton component (Hilt_XmApplication.onCreate injects the
 * fields below), keeps the static handles that non-injected code reads, starts the bug tracker,
 * the analytics manager and AppsFlyer (its key from the settings, Environment.appsFlyerKey) and registers the application state observer with the process lifecycle. The sharedui screens
 * localize their context through the app's LocaleHelper, set here before any screen starts.
 * WorkManager is configured on demand with Hilt's worker factory, so the @HiltWorker workers
 * (document upload, fund check) get their injected dependencies.
 */
@HiltAndroidApp
public class XmApplication extends Hilt_XmApplication implements Configuration.Provider {
  private static final boolean ENABLE_INSTABUG = false;
  private static final double LOG_SAMPLING_RATE = 1.0;
  private static final int LOG_SAMPLE_LIMIT = 100;

  public static XmApplication instance;
  public static XmApplication appContext;

  @Inject
  public ApplicationComponent appComponent;
  @Inject
  public BugTracker bugTracker;
  @Inject
  public ApplicationObserver appState;
  @Inject
  LogRateLimiter logRateLimiter;
  @Inject
  SchedulerProvider schedulerProvider;
  @Inject
  HiltWorkerFactory workerFactory;
  @Inject
  AppsFlyerLogger appsFlyerLogger;
  @Inject
  GA4AnalyticsEventLogger ga4Logger;
  @Inject
  AppsFlyerManager appsFlyerManager;

  @NonNull
  @Override
  public Configuration getWorkManagerConfiguration() {
    return new Configuration.Builder().setWorkerFactory(workerFactory).build();
  }

  public static Context getContext() {
    return instance.getApplicationContext();
  }

  @Override
  public void onCreate() {
    instance = this;
    appContext = this;
    LocaleActivityHelper.Companion.setActiveHelper(new LocaleHelper());
    super.onCreate();
    bugTracker.init(this, logRateLimiter, schedulerProvider, ENABLE_INSTABUG, LOG_SAMPLING_RATE, LOG_SAMPLE_LIMIT);
    AnalyticsManager.Companion.getInstance().init(this, appsFlyerLogger, new FullStoryEvents(), ga4Logger);
    appsFlyerManager.init(Environment.getInstance().getAppsFlyerKey());
    ProcessLifecycleOwner.get().getLifecycle().addObserver(appState);
  }
}
