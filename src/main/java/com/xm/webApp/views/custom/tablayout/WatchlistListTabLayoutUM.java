package com.xm.webapp.views.custom.tablayout;

/**
 * Plain state holder of the watchlist tab strip: whether the tabs are in edit mode (the adapter
 * reads it for binding and for enabling drag), the create button's and the edit-mode view's
 * visibility and the strip's end margin (a dimen resource), as WatchlistListVM sets them.
 */
public class WatchlistListTabLayoutUM {

  public boolean isEditMode;
  public int createButtonVisibility;
  public int editModeViewVisibility;
  public int marginEndRes;
}
