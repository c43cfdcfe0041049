package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.MultiSelectView;

public abstract class ListitemSelectedviewBinding extends ViewDataBinding {

  /**
   * Assigning these plain fields marks nothing dirty; a rebind has to be requested separately.
   */
  public MultiSelectView.SelectedItem selectedItem;
  public MultiSelectView.MultiSelectListener selectListener;
  public final ImageView icon;
  public final TextView label;

  /**
   * The argument order differs from the sibling bindings: root first, binding component last.
   */
  public ListitemSelectedviewBinding(View _root,
      ImageView icon,
      TextView label,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }
}
