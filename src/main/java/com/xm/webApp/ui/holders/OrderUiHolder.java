/*
 * Extends XmViewHolder unchanged; its protected constructor restricts creation to package or
 * subclasses.
 */
package com.xm.webapp.ui.holders;

import androidx.databinding.ViewDataBinding;

public class OrderUiHolder extends XmViewHolder {
  protected OrderUiHolder(ViewDataBinding binding) {
    super(binding);
  }

}
