package com.xm.webapp.views.custom.tablayout;

/**
 * Plain state holder. The adapter reads editMode both for binding and for enabling drag.
 */
public class WatchlistListTabLayoutUM {

  public boolean editMode;
  public int lineHeight;
  public int selectedPosition;
  public int unselectedColor;
}
