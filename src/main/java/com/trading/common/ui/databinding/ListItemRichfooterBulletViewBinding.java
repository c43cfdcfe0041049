package com.trading.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.RichFooterView;
import com.trading.common.ui.widgets.TextView;

/**
 * Binding for one rich-footer bullet row, with a label and an icon. The bullet variable is set
 * through setBullet.
 */
public abstract class ListItemRichfooterBulletViewBinding extends ViewDataBinding {

  public final TextView label;

  public final ImageView icon;

  public RichFooterView.RichFooterBullet bullet;

  public ListItemRichfooterBulletViewBinding(Object _bindingComponent, View _root,
      TextView label, ImageView icon) {
    // Zero observed local fields.
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.icon = icon;
  }

  public abstract void setBullet(RichFooterView.RichFooterBullet bullet);
}
