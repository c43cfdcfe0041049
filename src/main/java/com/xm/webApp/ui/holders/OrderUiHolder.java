package com.xm.webapp.ui.holders;

public class OrderUiHolder extends XmViewHolder {
  /**
   * The constructor is protected, so only subclasses can create it.
   */
  protected OrderUiHolder() {
    super(null);
  }

}
