package com.xm.webapp.models;

import androidx.annotation.Nullable;

import com.xm.app.views.HomeBottomNavigationView;

/**
 * The app's stored settings and flags (XmSharedPreference keeps it as JSON under
 * APPLICATION_MODEL): chart type and chart options, one-tap trading, how volumes and lists show,
 * the watchlist view mode, notifications, theme, the start tab and a tab to open once, and the
 * push registration flag. Every setter marks the model as changed; needsSave() reports it.
 */
public class ApplicationModel {

  /** The shared model used while nothing is stored yet. */
  @Nullable
  public static ApplicationModel instance;

  private String chartType = "candle";
  private boolean showAllOpenPositions = true;
  private boolean drawAskLine;
  private boolean oneTapTrading;
  private boolean oneTapFirstUse = true;
  private boolean volumeInLots = true;
  private boolean marketValueShown;
  private boolean displaySettings = true;
  private boolean textModelShort;
  private boolean editable = true;
  private boolean hidden;
  private int listLayoutType;
  private int watchlistViewMode;
  private int watchlistCount;
  private boolean notificationsEnabled = true;
  private String theme = "DEFAULT";
  private HomeBottomNavigationView.BottomNavigationTabs defaultTab =
      HomeBottomNavigationView.BottomNavigationTabs.ACTION_HOME_TAB;
  @Nullable
  private Integer pendingTabId;
  private boolean pushDeviceRegistered;
  private boolean liveAccount;
  private boolean authenticated;

  /** What the user chose on the rooted-device warning (DialogManager.createRootWarningDialog). */
  private RootDialog rootDialog = RootDialog.NOT_SEEN;

    /** Not stored: set by every change until the model is saved from a fresh read. */
  private transient boolean changed;

  public String getChartType() {
    return chartType;
  }

  public void setChartType(String chartType) {
    this.chartType = chartType;
    changed = true;
  }

  public boolean isShowAllOpenPositionsEnabled() {
    return showAllOpenPositions;
  }

  public void setShowAllOpenPositions(boolean showAllOpenPositions) {
    this.showAllOpenPositions = showAllOpenPositions;
    changed = true;
  }

  public boolean isDrawAskLineEnabled() {
    return drawAskLine;
  }

  public void setDrawAskLine(boolean drawAskLine) {
    this.drawAskLine = drawAskLine;
    changed = true;
  }

  public boolean isOneTapTradingEnabled() {
    return oneTapTrading;
  }

  public void setOneTapTrading(boolean oneTapTrading) {
    this.oneTapTrading = oneTapTrading;
    changed = true;
  }

  /** True until clearOneTapFirstUse: the first use of one-tap trading shows its notice. */
  public boolean isOneTapFirstUse() {
    return oneTapFirstUse;
  }

  public void clearOneTapFirstUse() {
    oneTapFirstUse = false;
    changed = true;
  }

  public boolean isVolumeInLots() {
    return volumeInLots;
  }

  /** Volumes show as raw amounts (units) when they are not shown in lots. */
  public boolean useRawAmount() {
    return !volumeInLots;
  }

  public boolean isMarketValueShown() {
    return marketValueShown;
  }

  /** Whether order rows show their volume. */
  public boolean getDisplaySettings() {
    return displaySettings;
  }

  public boolean isTextModelShort() {
    return textModelShort;
  }

  public boolean isEditable() {
    return editable;
  }

  public boolean isHidden() {
    return hidden;
  }

  /** Back to the state a chart screen starts from: nothing hidden. */
  public void reset() {
    if (hidden) {
      hidden = false;
      changed = true;
    }
  }

  /** 0: the inset list layout; any other value: the large one. */
  public int getListLayoutType() {
    return listLayoutType;
  }

  public int getWatchlistViewMode() {
    return watchlistViewMode;
  }

  public void setWatchlistViewMode(int watchlistViewMode) {
    this.watchlistViewMode = watchlistViewMode;
    changed = true;
  }

  public int getWatchlistCount() {
    return watchlistCount;
  }

  public boolean isNotificationsEnabled() {
    return notificationsEnabled;
  }

  public boolean getNotificationsEnabled() {
    return notificationsEnabled;
  }

  public void setNotificationsEnabled(boolean notificationsEnabled) {
    this.notificationsEnabled = notificationsEnabled;
    changed = true;
  }

  /** The name of a com.trading.common.ui.Theme constant. */
  public String getTheme() {
    return theme;
  }

  public void setTheme(String theme) {
    this.theme = theme;
    changed = true;
  }

  public HomeBottomNavigationView.BottomNavigationTabs getDefaultTab() {
    return defaultTab;
  }

  /** The tab the home screen opens on (the settings' default page). */
  public void setDefaultTab(HomeBottomNavigationView.BottomNavigationTabs defaultTab) {
    this.defaultTab = defaultTab;
    changed = true;
  }

  /** The menu id of a tab to open once (e.g. from a deep link), or null. */
  @Nullable
  public Integer getPendingTabId() {
    return pendingTabId;
  }

  public void clearPendingTabId() {
    pendingTabId = null;
    changed = true;
  }

  public boolean isPushDeviceRegistered() {
    return pushDeviceRegistered;
  }

  public void markPushDeviceRegistered() {
    pushDeviceRegistered = true;
    changed = true;
  }

  public boolean isLiveAccount() {
    return liveAccount;
  }

  /** The account of the last manual login is a live (real) one. */
  public void setLiveAccount(boolean liveAccount) {
    this.liveAccount = liveAccount;
    changed = true;
  }

  public boolean isAuthenticated() {
    return authenticated;
  }

  /** Whether a change was made that is not stored yet. */
  public boolean needsSave() {
    return changed;
  }

  /** The rooted-device warning was seen (SEEN) or is not to be shown again (NEVER). */
  public void setRootDialog(RootDialog rootDialog) {
    this.rootDialog = rootDialog;
    changed = true;
  }

  /** The rooted-device warning may be shown: the user has not asked never to see it again. */
  public boolean shouldShowRootDialog() {
    return rootDialog != RootDialog.NEVER;
  }

  /** The user's answer to the rooted-device warning. */
  public enum RootDialog {
    NOT_SEEN,
    SEEN,
    NEVER
  }
}
