/*
 * Declares the typed binding for one bullet row of the rich footer. A label text view and an icon
 * image view are fixed at construction, the bullet field holds a RichFooterBullet model, and
 * setBullet is left to a subclass. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind for the list_item_richfooter_bullet_view layout.
 */
package com.trading.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.trading.common.ui.R;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.trading.common.ui.widgets.RichFooterView;
import com.trading.common.ui.widgets.TextView;

public abstract class ListItemRichfooterBulletViewBinding extends ViewDataBinding {

  /**
   * This uses the app's own TextView widget from the widgets package.
   */
  public final TextView label;

  public final ImageView icon;

  public RichFooterView.RichFooterBullet bullet;

  public ListItemRichfooterBulletViewBinding(Object _bindingComponent, View _root,
      TextView label, ImageView icon) {
    // No local observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.icon = icon;
  }

  public abstract void setBullet(RichFooterView.RichFooterBullet bullet);

  public static ListItemRichfooterBulletViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemRichfooterBulletViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRichfooterBulletViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true the row is added to root, and otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ListItemRichfooterBulletViewBinding>inflateInternal(inflater, R.layout.list_item_richfooter_bullet_view, root, attachToRoot, component);
  }

  @Deprecated
  public static ListItemRichfooterBulletViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListItemRichfooterBulletViewBinding>inflateInternal(inflater, R.layout.list_item_richfooter_bullet_view, null, false, component);
  }

  public static ListItemRichfooterBulletViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRichfooterBulletViewBinding bind(View view, Object component) {
    return (ListItemRichfooterBulletViewBinding)bind(component, view, R.layout.list_item_richfooter_bullet_view);
  }
}
